package dalsaren;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Klasse für einfache Ein- und Ausgabe über die Konsole und Textdateien
 */
public class SimpleIO {

	/**
	 * Ein einziger Leser für die Konsole, damit bei mehreren auf einmal
	 * eingegebenen Zeilen jede Zeile bei ihrem eigenen Aufruf ankommt
	 */
	private static final BufferedReader console = new BufferedReader(
			new InputStreamReader(System.in));

	/**
	 * liest eine Zeile von der Konsole
	 * 
	 * @return die eingegebene Zeile ohne Zeilenende, null am Ende der Eingabe
	 */
	public static String readLine() {
		try {
			return console.readLine();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * schreibt Zeilen in eine Datei; eine bestehende Datei wird ersetzt
	 * 
	 * @param filename
	 *            Dateiname
	 * @param lines
	 *            die Zeilen, jeder String wird eine Zeile
	 */
	public static void writeToFile(String filename, String[] lines) {
		write(filename, lines);
	}

	/**
	 * hängt Zeilen an das Ende einer Datei an; eine fehlende Datei wird
	 * angelegt
	 * 
	 * @param filename
	 *            Dateiname
	 * @param lines
	 *            die Zeilen, jeder String wird eine Zeile
	 */
	public static void appendToFile(String filename, String[] lines) {
		write(filename, lines, StandardOpenOption.CREATE,
				StandardOpenOption.APPEND);
	}

	/**
	 * liest alle Zeilen einer Datei
	 * 
	 * @param filename
	 *            Dateiname
	 * @return die Zeilen der Datei der Reihe nach, null wenn die Datei nicht
	 *         gefunden oder gelesen werden kann
	 */
	public static String[] readFile(String filename) {
		try {
			return Files.readAllLines(Paths.get(filename)).toArray(new String[0]);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * schreibt Zeilen in eine Datei, ohne Optionen wird sie ersetzt
	 */
	private static void write(String filename, String[] lines,
			OpenOption... options) {
		try {
			Files.write(Paths.get(filename), Arrays.asList(lines), options);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
