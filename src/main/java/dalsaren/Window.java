package dalsaren;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Klasse für einen Bildschirmbereich
 */
public class Window {

	/**
	 * Das verwendete Fensterobjekt
	 */
	private SimpleCanvas theCanvas;

	/**
	 * Aktuell verwendete Farbe
	 */
	private Color currentColor;

	/**
	 * Konstruktor
	 * 
	 * @param width
	 *            Breite des Fensters
	 * @param height
	 *            Höhe des Fensters
	 * @param title
	 *            Titelzeile
	 */
	public Window(int width, int height, String title) {
		
		// erzeugt die Zeichenfläche
		theCanvas = new SimpleCanvas(width, height);
		
		// Repainting when the frame opens or comes to the front redraws the off-screen image.
		theCanvas.addWindowListener(new WindowAdapter() {
			
			/**
			 * Fenster wird geschlossen
			 */
			public void windowClosing(WindowEvent evt) {
				// Schließen durch den Benutzer beendet das Programm, auch wenn es
				// gerade in waitForClick auf einen Klick wartet.
				evt.getWindow().dispose();
				System.exit(0);
			}
			
			public void windowOpened(WindowEvent evt) {
				theCanvas.repaint();
			}
			
			public void windowActivated(WindowEvent evt) {
				theCanvas.repaint();
			}
		});
		
		// legt sich für 500 Millisekunden schlafen, um das Fenster zeichnen
		// zu können
		try {
			// An interrupt only cuts this wait short.
			Thread.sleep(500);
		} 
		catch (InterruptedException e) {
		}

		// setzt den Mauslistener 
		theCanvas.addMouseListener(theCanvas);
		
		// setzt die Titelzeile
		theCanvas.setTitle(title);
		
		// macht das Fenster sichtbar
		theCanvas.setVisible(true);
		
		// macht das Fenster vergrößerbar
		theCanvas.setResizable(true);
		
		// setzt weiß als Standardfarbe
		currentColor = Color.WHITE;
	}

	/**
	 * zeichnet eine Strecke
	 * 
	 * @param x1
	 *            x-Koordinate des Anfangspunktes
	 * @param y1
	 *            y-Koordinate des Anfangspunktes
	 * @param x2
	 *            x-Koordinate des Endpunktes
	 * @param y2
	 *            y-Koordinate des Endpunktes
	 */
	public void drawLine(int x1, int y1, int x2, int y2) {
		
		// hole grafisches Objekt
		Graphics g = theCanvas.getImage().getGraphics();
		
		// setze Farbe
		g.setColor(currentColor);
		
		// zeichnet Linie
		g.drawLine(x1, y1, x2, y2);
		
		// Fenster neu zeichnen lassen
		theCanvas.repaint();
	}

	/**
	 * zeichnet ein gefülltes Rechteck
	 * 
	 * @param x1
	 *            x-Koordinate des linken oberen Eckpunktes
	 * @param y1
	 *            y-Koordinate des linken oberen Eckpunktes
	 * @param width
	 *            Breite
	 * @param height
	 *            Höhe
	 */
	public void drawRect(int x1, int y1, int width, int height) {
		Graphics g = theCanvas.getImage().getGraphics();
		// Each call takes a fresh Graphics from the image, so the current color must be set every
		// time. Drawing goes to the image, and the repaint shows it.
		g.setColor(currentColor);
		g.fillRect(x1, y1, width, height);
		theCanvas.repaint();
	}

	/**
	 * schließt das Fenster
	 */
	public void close() {
		theCanvas.dispose();
	}

	/**
	 * setzt die Zeichenfarbe
	 * 
	 * @param r
	 *            Rotanteil
	 * @param g
	 *            Grünanteil
	 * @param b
	 *            Blauanteil
	 */
	public void setColor(int r, int g, int b) {
		// Each component must be 0..255. Otherwise java.awt.Color throws IllegalArgumentException
		// and the previous color stays.
		currentColor = new Color(r, g, b);
	}

	/**
	 * Zeichnet einen übergebenen Image
	 * 
	 * @param i
	 *            übergebener Image
	 * @param x
	 *            x-Koordinate der oberen linken Ecke
	 * @param y
	 *            y-Koordinate der oberen linken Ecke
	 */
	public void drawImage(Image i, int x, int y) {
		// No observer is passed, so an image not fully loaded may be drawn partly or not at all.
		Graphics g = theCanvas.getImage().getGraphics();
		g.drawImage(i, x, y, null);
		theCanvas.repaint();
	}

	/**
	 * Zeichnet ein als String übergebenes Bild
	 * 
	 * @param filename
	 *            Dateiname des Bildes
	 * @param x
	 *            x-Koordinate der oberen linken Ecke
	 * @param y
	 *            y-Koordinate der oberen linke Ecke
	 */
	public void drawImage(String filename, int x, int y) {
		Image bild;
		bild = Toolkit.getDefaultToolkit().getImage(filename);
		// Toolkit.getImage returns before the file is loaded, so the tracker wait makes the pixels
		// ready before drawing. A missing or unreadable file ends the wait with nothing to draw,
		// and an interrupt skips the rest of the wait.
		MediaTracker tracker = new MediaTracker(theCanvas);
		tracker.addImage(bild, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}
		drawImage(bild, x, y);
	}
	
	/**
	 * fordert den User auf, in das Fenster zu klicken
	 * und liefert die Koordinaten zurück
	 * @return
	 *    liefert die x und y-Koordinate des Klicks
	 *    im Fenster zurück
	 */
	public int[] waitForClick() {
		return theCanvas.waitForClick();
	}

	/**
	 * Schreibe einen String in das Fenster
	 * 
	 * @param text  der auszugebende Text
	 * @param x     x-Koordinate der Linken unteren Ecke
	 * @param y     y-Koordinate der Linken unteren Ecke
	 */
	public void drawString(String text, int x,
			int y) {
		// hole die Zeichenanwendung
		Graphics g = theCanvas.getImage().getGraphics();
		// schreibe den String
		g.drawString(text, x, y);
		// erzwinge ein Neuzeichnen des Fensters
		theCanvas.repaint();
	}
}
