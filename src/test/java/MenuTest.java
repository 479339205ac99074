/*
 * Drives the main menu by key presses and checks the cursor, held in IntroAni, and the gm/go state
 * the canvas moves to. The tests wait on these fields because the canvas changes them on its own
 * thread.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends Phone {

	@Test
	public void cursorMovesAndWrapsAndDigitsPickItems() throws Exception {
		mainMenu();
		// There are five items: DOWN from item 1 visits 2 to 5, then wraps to 1.
		int[] down = { 2, 3, 4, 5, 1 };
		for (int item : down) {
			key(DOWN);
			waitFor("cursor on " + item, () -> game.IntroAni == item);
		}
		key(UP);
		waitFor("cursor wraps to 5", () -> game.IntroAni == 5);
		// A digit only moves the cursor while go stays 3. Pressing the same digit again opens that
		// item, here settings at 0/11.
		key('4');
		waitFor("cursor on 4", () -> game.IntroAni == 4);
		assertEquals(3, game.go);
		key('4');
		state(0, 11);
	}

	@Test
	public void helpTurnsPagesAndBackReturnsToHelpItem() throws Exception {
		mainMenu();
		key(DOWN, DOWN, OK);
		state(0, 9);
		key(LEFT);
		key(RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT);
		// The page count depends on screen width: nine RIGHTs end on page 7 above 128 pixels, and
		// on page 8 otherwise.
		waitFor("last page for a wide screen", () -> game.IntroAni == (game.getWidth() > 128 ? 7 : 8));
		key(LEFT);
		waitFor("one page back", () -> game.IntroAni == (game.getWidth() > 128 ? 6 : 7));
		key(LEFT_SOFT);
		state(0, 3);
		assertEquals(3, game.IntroAni);
	}

	@Test
	public void settingsCycleSoundLevel() throws Exception {
		mainMenu();
		key(DOWN, DOWN, DOWN, OK);
		state(0, 11);
		for (int level : new int[] { 4, 5, 0, 1 }) {
			key(OK);
			waitFor("sound level " + level, () -> gim.Gsound == level);
		}
		key(LEFT_SOFT);
		state(0, 3);
		assertEquals(4, game.IntroAni);
	}

	@Test
	public void exitNoReturnsToMenuAndYesDestroysTheMIDlet() throws Exception {
		mainMenu();
		key(UP, OK);
		state(0, 90);
		assertEquals(1, game.Gtime);
		// RIGHT then OK answers no and leaves the cursor on item 5. Later, LEFT then OK answers
		// yes.
		key(RIGHT, OK);
		state(0, 3);
		assertEquals(5, game.IntroAni);
		key(OK);
		state(0, 90);
		key(LEFT, OK);
		waitFor("the MIDlet is destroyed", () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}

	@Test
	public void resumePlaysFromTheSavedProgress() throws Exception {
		mainMenu();
		key(DOWN, OK);
		state(0, 7);
		key(OK);
		state(1, 2);
		assertEquals(1, gim.Steage);
		assertEquals(1, gim.SteageType);

		quit();
		// The second resume choice takes the second, fourth, fifth and sixth saved ints as stage,
		// score, mode and bombs.
		game.SaveRMS(3, 4, 120, 340, 2, 5);
		key(DOWN, OK);
		state(0, 7);
		key(DOWN, OK);
		state(1, 2);
		assertArrayEquals(new int[] { 2, 4, 340, 5 }, new int[] { gim.SteageType, gim.Steage, gim.Score, gim.bombs });
	}
}
