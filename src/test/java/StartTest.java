/*
 * The title is complete at IntroAni 16, and any key opens the menu on item 1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends Phone {

	@Test
	public void introLeadsToTitleAndAnyKeyToMainMenu() throws Exception {
		state(0, 1);
		waitFor("the title is built up", () -> game.IntroAni == 16);
		key('9');
		state(0, 3);
		assertEquals(1, game.IntroAni);
	}
}
