/*
 * A frame paints an offscreen RGB image at its top-left corner and, once registered as its own
 * mouse listener, records clicks; waitForClick polls a volatile flag that mouseClicked sets on the
 * event thread.
 */
package dalsaren;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class SimpleCanvas extends JFrame implements MouseListener {

	private static final long serialVersionUID = 1L;

	private Image img = null;
	// wird vom Event-Thread gesetzt und in waitForClick abgefragt
	volatile boolean clicked=false;
	/**
	 * Written before the volatile flag, so a waiter that sees the flag set also reads these
	 * coordinates.
	 */
	int mx = 0;
	int my = 0;
	
	public SimpleCanvas() {
		this(300,200);
	}
	
	public SimpleCanvas(int width, int height) {
		setVisible(true);
		setSize(width,height);
		// Sized once here, so resizing the frame never resizes the drawing image.
		img = new BufferedImage(width,height,
			BufferedImage.TYPE_INT_RGB);
	}

	public void paint(Graphics g) {
		if (img != null) g.drawImage(img,0,0,null);
	}
	
	public Image getImage() {
		return img;
	}
	
	public void mouseClicked(MouseEvent evt) {
		mx = evt.getX();
		my = evt.getY();
		clicked=true;
	}
	
	public int[] waitForClick() {
		// Clearing first means only clicks after this call count; the loop checks every 250 ms and
		// keeps waiting when interrupted.
		clicked=false;
		while(!clicked) {
			try {
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		int r[] = new int[2];
		r[0] = mx;
		r[1] = my;
		return r;
	}
	
	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}

	public void mousePressed(MouseEvent evt) {
	}

	public void mouseReleased(MouseEvent evt) {
	}
	

}
