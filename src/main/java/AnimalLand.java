/*
 * MIDlet entry point that builds one GameCanvas, shows it when constructed and again on each
 * start, and reports itself destroyed when asked.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AnimalLand extends MIDlet {

	Display display = Display.getDisplay(this);
	/**
	 * Field initializers run in order, so display is already set when the canvas receives it.
	 */
	GameCanvas gp = new GameCanvas(this,display);

	public AnimalLand() {

		display.setCurrent(gp);
	}

	public void startApp() {

		display.setCurrent(gp);
	}

	public void pauseApp() {

	}

	public void destroyApp(boolean unconditional) {

		notifyDestroyed();
	}
}
