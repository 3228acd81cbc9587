package examples;

import dalsaren.SimpleIO;

/**
 * Diese Klasse hat einen einfachen Dialog:
 * Die zu erratende Zahl wird immer zwischen
 * 1 und 10 erzeugt durch die Math.round()-Funktion.
 * Die Zahl wird dann über Konsoleneingabe
 * übergeben.
 */
public class IOExample2 {

	public static void main(String[] args) {
		
	    System.out.println("Herzlich Willkommen beim Zahlen-Raten!");
	    // Leerzeile (alternativ: mit \n")
	    System.out.println("");

	
	    // Zufallszahl erzeugen 
	    String zahl = ""+(Math.round(Math.random()*9)+1);

	    // String-Datenfeld mit nur einem Arrayindex
	    String ausgabe[] = new String[1];

	    // erste Zeile der Datei "benutzereingaben.txt"
	    ausgabe[0] = "Du hast folgende falschen Zahlen eingegeben:";
	    
	    // SimpleIO löscht eventuell bereits existierende Datei
	    // mit dem Namen "benutzereingaben.txt" und schreibt in "ausgabe"
	    // enthaltenen Strings in Datei
	    SimpleIO.writeToFile("benutzereingaben.txt",ausgabe);
	    
	
	    // The secret has the same range and uneven odds as in IOExample1, and answers must match
	    // it exactly as text, so "05" is logged as wrong. The one-element array ausgabe is reused,
	    // so each append sends only the current wrong guess.
	    System.out.print("Ich denke gerade an eine Zahl zwischen 1 und 10. Welche ist es? > ");
	    // erste Eingabe (wird an "antwort" zugewiesen)
	    String antwort = SimpleIO.readLine(); 
	    // Solange nicht richtig geraten wurde...
	    while(!antwort.equals(zahl)) {

	    	// Eingebene, falsche Zahl speichern
	        ausgabe[0] = antwort;
	        
	    	// diese Zahl an die Datei "benutzereingaben.txt" anhängen
	        SimpleIO.appendToFile("benutzereingaben.txt",ausgabe);

	    	// Rückmeldung an den Nutzer
	        System.out.print("Falsch! Nochmal raten! > ");
	        
	        // weiterer Versuch
	        antwort = SimpleIO.readLine(); 
	    }
	    
	    
	    // Mitteilung an Nutzer, dass richtig geraten wurde
	    System.out.println("Richtig!");
	    
	    // Inhalt der Datei "benutzereingaben.txt" in 
	    // "String"-Datenfeld "dateinhalt" einlesen
	    String dateinhalt[] = SimpleIO.readFile("benutzereingaben.txt");
	    
	    // prüft, ob das Einlesen geklappt hat
	    if(dateinhalt!=null) {
	    	// die eingelesenen Informationen werden ausgegeben
	        for(int i=0;i<dateinhalt.length;i++) {
	            // Prints the header line written at the start, then the logged wrong guesses.
	            // Nothing is printed when readFile returned null.
	            System.out.println(dateinhalt[i]);
	        }
	    } 
	    // else: Datei nicht einlesbar bzw. nicht gefunden
	}
}
