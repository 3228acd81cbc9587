package examples;

import dalsaren.Window;

/**
 * Ein einfaches Beispiel für das Fenster
 */
public class GraphicsExample {

	public static void main(String[] args) {

		// ein neues Fenster mit einer
		// Breite, Höhe und Beschriftung
		// der Titelzeile erzeugen
		Window w = new Window(400, 400,
				"Mein Fenster");

		// setzt die Zeichenfarbe auf RGB 204,204,204
		w.setColor(204, 204, 204);

		// zeichnet eine Linie von (0,0) nach (400,400)
		w.drawLine(0, 0, 400, 400);

		// setzt die Zeichenfarbe auf RGB 102,2,60
		w.setColor(102, 2, 60);

		// zeichnet ein Rechteck
		w.drawRect(150, 150, 100, 100);

		// zeichnet waagerechte Linien 
		// von oben nach unten 
		// mit zunehmender Stärke 
		// der Blaufärbung
		for (int i = 2; i < 400; i++) {
			// Multiplying before dividing keeps integer precision: i=2 gives blue 1 and i=399
			// gives 254, so the value stays within 0..255.
			w.setColor(
					0,
					0,
					255 * i / 400);
			// Ending at i-1 leaves pixel (i,i) of the first diagonal line uncovered.
			w.drawLine(0, i, i - 1, i);
		}

		// zeichnet das Bild
		w.drawImage("bild.jpeg", 50, 270);
	}
}
