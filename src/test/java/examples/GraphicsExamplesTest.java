/*
 * Runs GraphicsExample and GraphicsExample2 inside this JVM and checks the pixels drawn and the
 * lines printed for posted clicks. A child JVM running this class's main checks that closing the
 * window ends GraphicsExample2. Clicks and the close event are posted to the AWT event queue only
 * after the program thread's stack shows it sleeping inside waitForClick.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import dalsaren.SimpleCanvas;
import dalsaren.WindowTest;

public class GraphicsExamplesTest {

	@Test
	public void graphicsExampleZeichnetSeinBild() {
		GraphicsExample.main(new String[0]);
		SimpleCanvas c = WindowTest.openCanvas();
		BufferedImage bild = (BufferedImage) c.getImage();
		// The window is disposed before the asserts so that it does not stay open if one of them
		// fails.
		c.dispose();
		assertEquals(new Color(102, 2, 60), new Color(bild.getRGB(240, 160)));
		// 255 * 300 / 400 is integer arithmetic: 76500 / 400 gives 191.
		assertEquals(new Color(0, 0, 255 * 300 / 400), new Color(bild.getRGB(10, 300)));
		assertEquals(new Color(204, 204, 204), new Color(bild.getRGB(100, 100)));
		// das Platzhalterbild bild.jpeg bei (50,270)
		assertEquals(new Color(220, 220, 220), new Color(bild.getRGB(100, 320)));
	}

	@Test(timeout = 30000)
	public void graphicsExample2MeldetDieAngeklickteZahl() throws Exception {
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		PrintStream konsole = System.out;
		// Autoflush makes each printed line reach the buffer that the loop below polls.
		System.setOut(new PrintStream(ausgabe, true));
		Thread programm = new Thread(() -> GraphicsExample2.main(new String[0]));
		try {
			programm.start();
			// knapp unter Feld 5, dann hinein
			klicke(programm, 205, 101);
			// Without this wait the thread could still be sleeping in the first waitForClick, and
			// klicke would post the second click into that same call.
			while (!ausgabe.toString().contains("Koordinaten")) {
				Thread.sleep(20);
			}
			klicke(programm, 205, 90);
			programm.join();
		} finally {
			// Restores System.out and closes the window even when an assert or the wait fails.
			System.setOut(konsole);
			WindowTest.openCanvas().dispose();
		}
		// \\R matches any line break, so the split does not depend on the platform's line
		// separator.
		assertEquals(Arrays.asList("Koordinaten: 205,101", "Koordinaten: 205,90",
				"Du hast auf folgende Zahl geklickt: 5"),
				Arrays.asList(ausgabe.toString().split("\\R")));
	}

	@Test
	public void schliessenBeendetGraphicsExample2() throws Exception {
		// Starts main of this class in a fresh JVM with the same classpath; if GraphicsExample2
		// kept running after the close, that JVM would outlast the 20 second wait.
		Process p = new ProcessBuilder(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), GraphicsExamplesTest.class.getName())
				.inheritIO().start();
		try {
			assertTrue("läuft nach dem Schließen weiter", p.waitFor(20, TimeUnit.SECONDS));
		} finally {
			// Kills the child in every case, so a program that hangs does not outlive the test.
			p.destroyForcibly();
		}
	}

	/**
	 * startet GraphicsExample2 und schließt sein Fenster wie der Benutzer,
	 * während es auf einen Klick wartet
	 */
	public static void main(String[] args) throws InterruptedException {
		// The program runs on its own thread so that main can wait for waitForClick and then post
		// the close event.
		Thread programm = new Thread(() -> GraphicsExample2.main(args));
		programm.start();
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
				new WindowEvent(wartendesFenster(programm), WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * klickt bei (x,y) in das Fenster, sobald das Programm in waitForClick
	 * schläft, denn waitForClick vergisst frühere Klicks
	 */
	private static void klicke(Thread programm, int x, int y) throws InterruptedException {
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(
				wartendesFenster(programm), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
				0, x, y, 1, false));
	}

	private static SimpleCanvas wartendesFenster(Thread programm) throws InterruptedException {
		// Polls the thread's stack every 20 ms, the only sign used that the program has reached
		// waitForClick.
		while (!schlaeftInWaitForClick(programm.getStackTrace())) {
			Thread.sleep(20);
		}
		return WindowTest.openCanvas();
	}

	private static boolean schlaeftInWaitForClick(StackTraceElement[] stack) {
		// Starts at 1 because the frame called from waitForClick, at k-1, must be sleep; the
		// innermost waitForClick frame decides the result.
		for (int k = 1; k < stack.length; k++) {
			if (stack[k].getMethodName().equals("waitForClick")) {
				return stack[k - 1].getMethodName().equals("sleep");
			}
		}
		return false;
	}
}
