package examples;

import dalsaren.SimpleIO;

/**
 * Diese Klasse hat einen einfachen Dialog:
 * Die zu erratende Zahl wird immer zwischen
 * 1 und 10 erzeugt durch die Math.round()-Funktion.
 * Die Zahl wird dann über Konsoleneingabe
 * übergeben.
 */
public class IOExample1 {

	public static void main(String[] args) {
		
	    System.out.println("Herzlich Willkommen beim Zahlen-Raten!");
	    // Leerzeile (alternativ: mit \n")
	    System.out.println("");

	
	    // Zufallszahl erzeugen 
	    String zahl = ""+(Math.round(Math.random()*9)+1);
	    
	
	    // The secret is 1..10, but Math.round makes 1 and 10 half as likely as the others. Guesses
	    // are compared as exact text, so " 3" or "03" never match.
	    System.out.print("Ich denke gerade an eine Zahl zwischen 1 und 10. Welche ist es? > ");
	    // erste Eingabe (wird an "antwort" zugewiesen)
	    String antwort = SimpleIO.readLine(); 
	    // Solange nicht richtig geraten wurde...
	    while(!antwort.equals(zahl)) { 
		      System.out.print("Falsch! Nochmal raten! > ");
		      antwort = SimpleIO.readLine(); // weiterer Versuch
		}
	    System.out.println("Richtig! Tschüss!");
	}
}
