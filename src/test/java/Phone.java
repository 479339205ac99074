import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts AnimalLand in MicroEmulator's headless mode before each test, with a new in-memory RMS,
 * sends keys the way the device does and waits for the game's own states.
 */
abstract class Phone {
	/**
	 * Named keys use negative codes. Digit, '*' and '#' keys are sent as their character values.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, OK = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static final long TIMEOUT = 30000;

	MIDlet midlet;
	GameCanvas game;
	Gimg gim;

	@Before
	public void startMIDlet() throws Exception {
		// Headless.main starts a new MIDlet. Comparing against the one running before keeps the
		// wait from matching an instance left by an earlier test.
		final MIDlet before = MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[] { "--usesystemclassloader", "AnimalLand" });
		waitFor("the MIDlet shows its canvas", () -> {
			MIDlet now = MIDletBridge.getCurrentMIDlet();
			return now != before && now instanceof AnimalLand
					&& Display.getDisplay(now).getCurrent() instanceof GameCanvas;
		});
		midlet = MIDletBridge.getCurrentMIDlet();
		game = (GameCanvas) Display.getDisplay(midlet).getCurrent();
		gim = game.Gim;
	}

	/**
	 * Presses go out back to back with no wait between them, so callers wait for the state that
	 * results.
	 */
	void key(int... codes) {
		for (int code : codes) {
			MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
		}
	}

	void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				// The message names gm and go so a stuck test shows where the game stopped.
				fail("timed out waiting until " + what + (game == null ? "" : " (gm " + game.gm + ", go " + game.go + ")"));
			}
			Thread.sleep(20);
		}
	}

	/**
	 * gm 0 covers the title and menus, and gm 1 covers play, pause, options, stage clear and game
	 * over. go picks the screen within it.
	 */
	void state(int gm, int go) throws InterruptedException {
		waitFor("state " + gm + "/" + go, () -> game.gm == gm && game.go == go);
	}

	/** Title screen, then any key: the main menu. */
	void mainMenu() throws InterruptedException {
		state(0, 1);
		key(OK);
		state(0, 3);
	}

	void play(int mode) throws InterruptedException {
		mainMenu();
		start(mode);
	}

	/** From the main menu: 1. Start, then mode 1 to 3 by the cursor, until the pair falls. */
	void start(int mode) throws InterruptedException {
		key(OK);
		state(0, 5);
		// The mode cursor starts on mode 1, so mode n needs n-1 DOWNs.
		for (int i = 1; i < mode; i++) {
			key(DOWN);
		}
		key(OK);
		state(1, 2);
	}

	/** From play: the options' item 4, Main menu. */
	void quit() throws InterruptedException {
		// '#' opens the five-item options with the cursor on item 1. Two UPs wrap past item 5 to
		// item 4.
		key('#', UP, UP, OK);
		state(0, 3);
	}

	/** Pauses play so the test can set up the board while no frame touches it. */
	void pause() throws InterruptedException {
		key(LEFT_SOFT);
		state(1, 40);
	}

	void resume() throws InterruptedException {
		// go1 holds the state the pause returns to.
		int back = game.go1;
		key(LEFT_SOFT);
		state(1, back);
	}

	/** With play paused: every target count spent, and the falling pair two foods that cannot match. */
	void spendTargets() {
		gim.REBlack[1][1] = gim.REBlack[1][2] = gim.REBlack[1][3] = gim.REBlack[1][4] = 0;
		gim.Bshape = 5;
		gim.Bshape1 = 7;
	}

	/** Drops the falling pair and waits until the next pair falls. */
	void drop() throws InterruptedException {
		key(DOWN);
		nextPair();
	}

	/** Waits until the falling pair is spent (landed or blasted) and the next pair falls. */
	void nextPair() throws InterruptedException {
		// A Bshape of 50 or more marks a spent pair. Waiting for that first stops the second wait
		// from passing on the pair that is still falling.
		waitFor("the pair is spent", () -> gim.Bshape >= 50);
		waitFor("the next pair falls", () -> game.gm == 1 && game.go == 2 && gim.Bshape < 50);
	}

	/** The six ints of record 1 in the store "data". */
	static int[] saved() throws Exception {
		// With create false the open throws if the game has not saved yet.
		RecordStore store = RecordStore.openRecordStore("data", false);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		int[] values = new int[6];
		for (int i = 0; i < 6; i++) {
			values[i] = in.readInt();
		}
		return values;
	}
}
