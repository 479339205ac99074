/*
 * Checks Gimg's rules on a fresh Gimg without play: which neighbours CheckBlock matches, that OXCh
 * stays inside the board, how BrickOX and Bfalls settle a pair, and the sound bar. The later tests
 * use the emulator for stage clears and loaded saves.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class RulesTest extends Phone {

	@Test
	public void checkBlockPairsEachAnimalWithItsFood() throws Exception {
		Gimg board = new Gimg();
		int y = board.GHeight - 1;
		int[] animals = { 1, 2, 4, 6, 8, 10, 12, 14, 16 };
		for (int animal : animals) {
			// Animal 1 eats food 3, and every other animal eats the next number.
			int food = animal == 1 ? 3 : animal + 1;
			board.Shape[1][y] = animal;
			board.Shape[2][y] = food;
			// 4 means the food sits beside or above the animal, with ChBx/ChBy at the animal and
			// Food set to that food. 3 means no match.
			assertEquals("animal " + animal + " beside " + food, 4, board.CheckBlock());
			assertArrayEquals(new int[] { 1, y, food }, new int[] { board.ChBx, board.ChBy, board.Food });
			board.Shape[2][y] = 0;
			board.Shape[1][y - 1] = food;
			assertEquals("animal " + animal + " under " + food, 4, board.CheckBlock());
			board.Shape[1][y - 1] = food + 2;
			assertEquals("animal " + animal + " under other food", 3, board.CheckBlock());
			board.Shape[1][y - 1] = 0;
		}
		board.Shape[1][y] = 5;
		board.Shape[2][y] = 1;
		board.Shape[3][y] = 2;
		assertEquals("rabbit beside horse, food beside food", 3, board.CheckBlock());
	}

	@Test
	public void pendingCellsAtTheEdgeFindNoNeighbourOutsideTheBoard() throws Exception {
		Gimg board = new Gimg();
		board.Food = 5;
		assertEquals(0, board.OXCh(0, board.GHeight - 1));
		assertEquals(0, board.OXCh(3, 0));
	}

	/**
	 * Load and GameInit for mode 1 on a 1x1 image give stage-1 state without a screen.
	 */
	Gimg stageOne() throws Exception {
		Gimg board = new Gimg();
		board.load();
		board.SteageType = 1;
		board.GameInit(Image.createImage(1, 1).getGraphics());
		return board;
	}

	@Test
	public void aLandedHalfStaysWhileTheOtherFallsAlone() throws Exception {
		Gimg board = stageOne();
		int row = board.GHeight - 3;
		board.Bshape = 5;
		board.Bshape1 = 7;
		board.Bx = 0;
		board.Bxx = 1;
		board.By = board.Byy = row;
		board.Shape[0][row + 1] = 9;
		board.SpeedStart = board.SpeedEnd - 1;
		// Half 0 rests on the 9 and is written into the board. Both rows stay put, and Bshape
		// becomes 75, at or above the 50 that marks a spent pair.
		board.BrickOX(null);
		assertArrayEquals(new int[] { 75, 5, row, row, board.SpeedEnd }, new int[] { board.Bshape, board.Shape[0][row], board.By, board.Byy, board.SpeedStart });
	}

	@Test
	public void bfallsSettlesTheLowerHalfFirst() throws Exception {
		Gimg board = stageOne();
		int floor = board.GHeight - 1;
		board.Bshape = 5;
		board.Bshape1 = 7;
		board.Bxx = board.Bx;
		board.By = 3;
		board.Byy = 2;
		// Bshape (5) sits at row 3, below Bshape1 (7) at row 2, so the 5 reaches the floor and the
		// 7 stacks on it.
		board.Bfalls(null);
		assertArrayEquals(new int[] { 7, 5 }, new int[] { board.Shape[board.Bx][floor - 1], board.Shape[board.Bx][floor] });
		board.Bx = board.Bxx = 0;
		board.Bshape = 9;
		board.Bshape1 = 3;
		board.By = 2;
		board.Byy = 3;
		// Here the lower half is Bshape1 (3), so it settles first and the 9 stacks on it. Both
		// shapes end at 50.
		board.Bfalls(null);
		assertArrayEquals(new int[] { 9, 3 }, new int[] { board.Shape[0][floor - 1], board.Shape[0][floor] });
		assertArrayEquals(new int[] { 50, 50 }, new int[] { board.Bshape, board.Bshape1 });
	}

	@Test
	public void soundLevelFiveDrawsTheFifthBar() throws Exception {
		Gimg screen = new Gimg();
		Image shot = Image.createImage(screen.sWidth, screen.sHeight);
		int[] pixel = new int[1];
		int[] colours = new int[2];
		for (int level = 4; level <= 5; level++) {
			screen.Gsound = level;
			screen.GOption(shot.getGraphics(), 1);
			screen.BufferImg(shot.getGraphics());
			// The sampled pixel lies inside the fifth bar, and its colour changes only when the
			// level reaches 5.
			shot.getRGB(pixel, 0, 1, screen.sWidth / 2 + 37, screen.sHeight / 2 - 5, 1, 1);
			colours[level - 4] = pixel[0] & 0xFFFFFF;
		}
		assertArrayEquals(new int[] { 0xDB49FF, 0xFF0000 }, colours);
	}

	/** A landing with every target count spent leaves the board standing: no clear. */
	void landWithoutClear() throws Exception {
		// The default pair lands as 5 and 7 at the bottom of columns 5 and 6.
		pause();
		spendTargets();
		resume();
		int stage = gim.Steage;
		drop();
		assertEquals(stage, gim.Steage);
		assertArrayEquals(new int[] { 5, 7 }, new int[] { gim.Shape[5][gim.GHeight - 1], gim.Shape[6][gim.GHeight - 1] });
	}

	@Test
	public void stageClearIsSkippedInSkillModeAndOnStageNine() throws Exception {
		// Mode 3 never clears. Mode 1 is then forced onto stage 9, which does not clear either.
		play(3);
		landWithoutClear();
		quit();
		start(1);
		pause();
		gim.Steage = 9;
		resume();
		landWithoutClear();
	}

	@Test
	public void storedStageZeroIsRaisedToOne() throws Exception {
		mainMenu();
		game.SaveRMS(0, 0, 5, 6, 1, 2);
		// A stored stage of 0 loads as 1 in both slots, while the scores load unchanged.
		game.GDataLoad();
		assertArrayEquals(new int[] { 1, 1, 5, 6 }, new int[] { game.sta1, game.sta2, game.sco1, game.sco2 });
	}

	@Test
	public void resumeAfterSkillModeLoadsTheSavedStage() throws Exception {
		play(3);
		quit();
		key(DOWN, OK);
		state(0, 7);
		key(OK);
		state(1, 2);
		assertEquals(1, gim.Steage);
	}
}
