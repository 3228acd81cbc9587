/*
 * Checks writeToFile, appendToFile and readFile together on files inside a temporary folder that
 * JUnit removes after the test.
 */
package dalsaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleIOTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void dateiRegeln() {
		// SimpleIO takes file names as plain strings, so the path is passed as a string rather
		// than a Path.
		String datei = new File(folder.getRoot(), "test.txt").getPath();
		SimpleIO.writeToFile(datei, new String[] { "alt" });
		// writeToFile ersetzt, was dort stand
		SimpleIO.writeToFile(datei, new String[] { "a", "b" });
		assertArrayEquals(new String[] { "a", "b" }, SimpleIO.readFile(datei));
		// appendToFile hängt dahinter an
		SimpleIO.appendToFile(datei, new String[] { "c" });
		assertArrayEquals(new String[] { "a", "b", "c" }, SimpleIO.readFile(datei));
		// readFile catches the failure on the absent file, prints its stack trace and returns
		// null.
		assertNull(SimpleIO.readFile(new File(folder.getRoot(), "fehlt.txt").getPath()));
	}
}
