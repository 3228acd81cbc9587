package examples;

import dalsaren.Window;

/**
 * Ein Beispiel, bei
 * dem der Benutzer durch Mausklick
 * auf eine Zeichenfläche
 * eine Entscheidung treffen kann
 */
public class GraphicsExample2 {

	public static void main(String[] args) {

		// erzeugt ein Fenster mit 400 Pixeln Breite
		// und 200 Pixeln Höhe sowie der Aufschrift
		// "Mein Fenster" in der Titelzeile
		Window w =
				new Window(400, 200, "Mein Fenster");

		// zeichnet einen Text innerhalb des Fensters
		w.drawString("Bitte auf eine der Zahlen klicken!",100,50);
		
		// die Zahlen von 1 bis 9 im Fenster zeichnen
		for (int i = 1; i <= 9; i++) {
			// setzt die Zeichenfarbe auf RGB 80,80,80
			w.setColor(80, 80, 80);
			
			// zeichnet ein Rechteck
			w.drawRect(45 + i * 30, 80, 20, 20);
			// The label starts 5 pixels right of its box, and its baseline at y=95 lies inside the
			// box's rows 80 to 100.
			w.drawString(""+i, 50 + i * 30, 95);
			
		}

		// bei 0 wurde noch keine Zahl angeklickt
		int number_clicked = 0;

		// The loop ends only when a click lands inside one of the boxes; other clicks are only
		// printed. Box i spans x from 45+i*30 to 65+i*30, for example 75 to 95 for i=1.
		while (number_clicked == 0) {

			// das Programm wartet darauf,
			// dass der Benutzer mit der Maus
			// irgendwo in die Fläche des
			// Fensters hinein klickt!
			// Zurückgegeben werden die Koordinaten
			// in xy Richtung innerhalb des Fensters
			int[] click = w.waitForClick();

			// gibt die Koordinaten des Klicks
			// an die Eingabekonsole aus
			System.out.println("Koordinaten: " + click[0] + "," + click[1]);

			// untersucht, ob auf einer der Zahlen geklickt wurde
			for (int i = 1; i <= 9; i++) {

				// ist der Klick in das Rechteck hineingegangen?
				if (click[0] >= 45 + i * 30 && 
					click[0] <= 65 + i * 30 &&
					click[1] >= 80 &&
					click[1] <= 100) {

					// Zahl merken!
					number_clicked = i;

					// Suche kann abgebrochen werden
					break;
				}
			}
		}
		
		// gibt aus, welche Zahl angeklickt wurde
		System.out
				.println("Du hast auf folgende Zahl geklickt: "
						+ number_clicked);
	}
}
