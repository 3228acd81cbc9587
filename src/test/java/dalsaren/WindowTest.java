/*
 * Opens a Window, draws into it and checks the result both on screen through Robot and in the
 * canvas image, then closes it; openCanvas is also used by the example tests to find the window a
 * program has opened.
 */
package dalsaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class WindowTest {

	/**
	 * @return das geöffnete, noch nicht geschlossene Fenster
	 */
	public static SimpleCanvas openCanvas() {
		// Keeps the last displayable SimpleCanvas among all frames of this JVM and skips disposed
		// ones, so the result is null when none is open.
		SimpleCanvas offen = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof SimpleCanvas && f.isDisplayable()) {
				offen = (SimpleCanvas) f;
			}
		}
		return offen;
	}

	@Test
	public void zeichenRegeln() throws Exception {
		Window w = new Window(300, 200, "Test");
		SimpleCanvas c = openCanvas();
		BufferedImage bild = (BufferedImage) c.getImage();
		// erst warten, bis das Öffnen des Fensters nichts mehr neu zeichnet
		Thread.sleep(1000);
		BufferedImage gruen = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = gruen.getGraphics();
		g.setColor(Color.GREEN);
		g.fillRect(0, 0, 60, 60);
		w.drawImage(gruen, 100, 50);
		Thread.sleep(500);
		Point p = c.getLocationOnScreen();
		// 130,80 lies inside the 60x60 square placed at 100,50, which covers x 100..159 and y
		// 50..109.
		assertEquals(Color.GREEN, new Robot().getPixelColor(p.x + 130, p.y + 80));

		// eine ungültige Farbe ändert die vorher gesetzte nicht
		w.setColor(0, 0, 255);
		assertThrows(IllegalArgumentException.class, () -> w.setColor(256, 0, 0));
		w.drawRect(10, 10, 5, 5);
		// 12,12 lies inside the rectangle at 10,10, so blue shows that the call with 256 left the
		// earlier color in place.
		assertEquals(Color.BLUE, new Color(bild.getRGB(12, 12)));

		// Copies the whole 300x200 image with scan width 300, so any pixel changed by drawing the
		// absent file would make the arrays differ.
		int[] vorher = bild.getRGB(0, 0, 300, 200, null, 0, 300);
		w.drawImage("fehlt.jpeg", 0, 0);
		assertArrayEquals(vorher, bild.getRGB(0, 0, 300, 200, null, 0, 300));

		w.close();
		assertFalse(c.isDisplayable());
	}
}
