/*
 * Runs IOExample1 and IOExample2 as separate Java processes and feeds them the fixed EINGABEN
 * lines. For IOExample2 it also checks the file the program writes into its working directory.
 */
package examples;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConsoleProgramsTest {

	/** zwei Zahlen außerhalb des Bereichs, dann 1 bis 10 */
	private static final List<String> EINGABEN = Arrays.asList("0", "11", "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void ioExample1() throws Exception {
		String ausgabe = starte("IOExample1", new File("."));
		assertTrue(ausgabe, ausgabe.endsWith("Richtig! Tschüss!\n"));
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
		// every "Falsch!", even one at the very end.
		int falsch = ausgabe.split("Falsch!", -1).length - 1;
		// The first two inputs lie outside 1..10, and with 12 inputs one must still be the right
		// answer, so between 2 and 11 are wrong.
		assertTrue(ausgabe, falsch >= 2 && falsch <= 11);
	}

	@Test
	public void ioExample2() throws Exception {
		File datei = new File(folder.getRoot(), "benutzereingaben.txt");
		// The file is prefilled so that the final comparison fails if the program appends instead
		// of replacing.
		Files.write(datei.toPath(), Arrays.asList("alte Zeile"));
		List<String> zeilen = Arrays.asList(starte("IOExample2", folder.getRoot()).split("\n"));
		int richtig = 0;
		while (!zeilen.get(richtig).endsWith("Richtig!")) {
			richtig++;
		}
		List<String> rest = zeilen.subList(richtig + 1, zeilen.size());
		// rest holds the heading plus one line per wrong number.
		int falsch = rest.size() - 1;
		assertTrue(zeilen.toString(), falsch >= 2 && falsch <= 11);
		assertEquals("Du hast folgende falschen Zahlen eingegeben:", rest.get(0));
		assertEquals(EINGABEN.subList(0, falsch), rest.subList(1, rest.size()));
		assertEquals(rest, Files.readAllLines(datei.toPath()));
	}

	/**
	 * startet ein Beispielprogramm in einer eigenen JVM und gibt ihm alle
	 * Eingaben auf einmal
	 */
	private static String starte(String programm, File ordner) throws Exception {
		// Uses the running JVM's java binary and target/classes, and sets UTF-8 so that the
		// program's bytes match the UTF_8 decoding below.
		Process p = new ProcessBuilder(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=UTF-8", "-Dstdout.encoding=UTF-8", "-cp",
				new File("target/classes").getAbsolutePath(), "examples." + programm)
				.directory(ordner).redirectErrorStream(true).start();
		// Closing the stream ends the input, so a program that reads past the given lines gets
		// null instead of blocking.
		try (OutputStream ein = p.getOutputStream()) {
			ein.write((String.join("\n", EINGABEN) + "\n").getBytes(UTF_8));
		}
		String ausgabe = new String(p.getInputStream().readAllBytes(), UTF_8);
		p.waitFor();
		// Line separators are normalized so that the comparisons can use \n on any platform.
		return ausgabe.replace(System.lineSeparator(), "\n");
	}
}
