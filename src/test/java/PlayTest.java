/*
 * Plays through the emulator. Each test pauses to rewrite board fields while no frame runs: Shape
 * cells, the pair's Bx/By/Bxx/Byy, Bshape/Bshape1 and the REBlack counts. It then resumes, sends
 * keys and asserts on cells, counters and gm/go states. Saved progress is read back from the store
 * "data".
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlayTest extends Phone {

	/**
	 * Row 0 of REBlack holds a mode's target foods, and row 1 holds their remaining counts, in
	 * columns 1 to 6.
	 */
	int[] targets(int row) {
		return new int[] { gim.REBlack[row][1], gim.REBlack[row][2], gim.REBlack[row][3], gim.REBlack[row][4], gim.REBlack[row][5], gim.REBlack[row][6] };
	}

	@Test
	public void newGameInEachModeSetsItsTargetsAndBombs() throws Exception {
		int[][] foods = { { 3, 5, 7, 9, 0, 0 }, { 3, 5, 7, 9, 11, 13 }, { 16, 14, 12, 10, 6, 4 } };
		// Mode 3 starts with no counts at all and with three bombs.
		int[][] counts = { { 5, 5, 5, 5, 0, 0 }, { 5, 0, 0, 0, 0, 0 }, new int[6] };
		int[] bombs = { 1, 1, 3 };
		mainMenu();
		for (int mode = 1; mode <= 3; mode++) {
			start(mode);
			assertArrayEquals(new int[] { mode, 1, bombs[mode - 1] }, new int[] { gim.SteageType, gim.Steage, gim.bombs });
			assertArrayEquals(foods[mode - 1], targets(0));
			assertArrayEquals(counts[mode - 1], targets(1));
			quit();
		}
	}

	@Test
	public void pairMovesRotatesStopsAtWallsAndFilledCellsAndDrops() throws Exception {
		play(1);
		pause();
		gim.Bshape = 5;
		gim.Bshape1 = 7;
		for (int y = 0; y < gim.GHeight; y++) {
			gim.Shape[3][y] = 9;
		}
		resume();
		key(RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT);
		waitFor("the pair stops at the right wall", () -> gim.Bxx == gim.GWidth - 1 && gim.Bx == gim.GWidth - 2);
		key(LEFT, LEFT, LEFT, LEFT, LEFT, LEFT, LEFT, LEFT);
		waitFor("the pair stops beside the filled column", () -> gim.Bx == 4 && gim.Bxx == 5);
		key(OK);
		// OK turns the pair upright in column 4, with the second half one row below the first.
		waitFor("the pair stands upright", () -> gim.Bxx == 4 && gim.Byy == gim.By + 1);
		key('5', '8');
		nextPair();
		// The pair lands in column 4 with 5 above 7 at the bottom, beside the untouched 9s.
		assertArrayEquals(new int[] { 9, 5, 7 }, new int[] { gim.Shape[3][gim.GHeight - 1], gim.Shape[4][gim.GHeight - 2], gim.Shape[4][gim.GHeight - 1] });
	}

	@Test
	public void pairAtTheLeftWallStaysInTheFieldForEveryKey() throws Exception {
		play(1);
		pause();
		gim.Bshape = 5;
		gim.Bshape1 = 7;
		gim.Bx = 1;
		gim.Bxx = 0;
		gim.Byy = gim.By;
		resume();
		key(LEFT, RIGHT);
		waitFor("left stops at the wall, right moves", () -> gim.Bx == 2 && gim.Bxx == 1);
		key(LEFT, '4', RIGHT);
		waitFor("4 stops at the wall, right moves", () -> gim.Bx == 2 && gim.Bxx == 1);
		pause();
		for (int y = 0; y < gim.GHeight; y++) {
			gim.Shape[1][y] = 9;
		}
		gim.Bx = gim.Bxx = 0;
		gim.By = 1;
		gim.Byy = 0;
		resume();
		// With column 1 filled, these keys leave the upright pair in column 0, with the second
		// half still above the first.
		key(OK, '5', '4');
		pause();
		assertArrayEquals(new int[] { 0, 0, 1 }, new int[] { gim.Bx, gim.Bxx, gim.By - gim.Byy });
	}

	@Test
	public void animalEatsItsConnectedFoodAndBlocksAboveFall() throws Exception {
		play(1);
		pause();
		int bottom = gim.GHeight - 1;
		gim.Shape[5][bottom] = 3;
		gim.Shape[5][bottom - 1] = 3;
		gim.Bshape = 1;
		gim.Bshape1 = 9;
		resume();
		key(LEFT);
		// The animal lands beside both 3s and eats them. The count for food 3 goes from 5 to 3,
		// the score becomes 20, and the 9 resting on them falls to the bottom.
		drop();
		assertEquals(20, gim.Score);
		assertEquals(3, gim.REBlack[1][1]);
		assertArrayEquals(new int[] { 0, 0, 0, 9 }, new int[] { gim.Shape[4][bottom], gim.Shape[5][bottom - 2], gim.Shape[5][bottom - 1], gim.Shape[5][bottom] });
	}

	@Test
	public void bombBlastsItsCells() throws Exception {
		play(1);
		pause();
		gim.Shape[3][5] = 5;
		gim.Shape[7][5] = 5;
		gim.Shape[2][5] = 5;
		resume();
		// UP fires mode 1's single bomb. The count for food 5 falls from 5 to 3, and column 2 ends
		// with a 5 at the bottom.
		key(UP);
		nextPair();
		assertEquals(0, gim.bombs);
		assertArrayEquals(new int[] { 0, 0, 0, 5 }, new int[] { gim.Shape[3][5], gim.Shape[7][5], gim.Shape[2][5], gim.Shape[2][gim.GHeight - 1] });
		assertEquals(3, gim.REBlack[1][2]);
		assertEquals(20, gim.Score);
	}

	@Test
	public void stageClearRaisesStageAndSavesProgress() throws Exception {
		play(1);
		pause();
		spendTargets();
		gim.Score = 30;
		resume();
		// With every count spent, landing clears the stage (1/15). Record 1 then holds stage 2 and
		// score 30, and stage 2's counts are 10 each.
		key(DOWN);
		state(1, 15);
		waitFor("stage 2 starts", () -> gim.Steage == 2 && game.go == 2);
		assertArrayEquals(new int[] { 2, 1, 30, 0, 1, 0 }, saved());
		assertArrayEquals(new int[] { 10, 10, 10, 10, 0, 0 }, targets(1));
	}

	void gameOver() throws Exception {
		pause();
		// A pair at row 0 over column 5, filled from row 1 down, cannot fall, which gives 1/30. OK
		// then moves to 1/32.
		gim.By = gim.Byy = 0;
		for (int y = 1; y < gim.GHeight; y++) {
			gim.Shape[5][y] = 9;
		}
		gim.Bshape = 5;
		gim.Bshape1 = 7;
		gim.Score = 40;
		resume();
		key(DOWN);
		state(1, 30);
		key(OK);
		state(1, 32);
	}

	@Test
	public void gameOverOffersToContinue() throws Exception {
		play(1);
		gameOver();
		// Continuing restarts play with score 0 and an empty bottom cell in column 5. RIGHT then
		// OK gives up to the main menu.
		key(OK);
		state(1, 2);
		assertEquals(0, gim.Score);
		assertEquals(0, gim.Shape[5][gim.GHeight - 1]);
		gameOver();
		key(RIGHT, OK);
		state(0, 3);
	}

	@Test
	public void pauseHoldsThePairUntilPressedAgain() throws Exception {
		play(1);
		pause();
		int row = gim.By;
		Thread.sleep(1500);
		assertEquals(row, gim.By);
		resume();
		key('*');
		state(1, 40);
		key('*');
		state(1, 2);
	}

	@Test
	public void optionsMenuItems() throws Exception {
		play(1);
		key(RIGHT_SOFT);
		state(1, 41);
		key(OK);
		state(1, 2);
		key('#', DOWN, OK);
		state(0, 9);
		key(LEFT_SOFT);
		state(1, 2);
		// Options item 3 switches sound between 0 and 3 on each OK.
		key('#', DOWN, DOWN, OK);
		waitFor("sound off", () -> gim.Gsound == 0);
		key(OK);
		waitFor("sound on", () -> gim.Gsound == 3);
		key(DOWN, DOWN, OK);
		state(0, 90);
		// Item 5 asks to exit. RIGHT then OK answers no and goes back to play.
		key(RIGHT, OK);
		state(1, 2);
		quit();
	}

	@Test
	public void keypadCodesSkipAStageAndAddBombs() throws Exception {
		play(1);
		// Five 0s then key code -8 jump to stage 2 and save it. Ten repeats of five 0s and 7 leave
		// 9 bombs, up from mode 1's one bomb.
		key('0', '0', '0', '0', '0', -8);
		pause();
		assertEquals(2, gim.Steage);
		assertArrayEquals(new int[] { 2, 1, 0, 0, 1, 0 }, saved());
		resume();
		for (int i = 0; i < 10; i++) {
			key('0', '0', '0', '0', '0', '7');
		}
		pause();
		assertEquals(9, gim.bombs);
	}
}
