/*
 * Exercises GameData's record store "scores": a save under an existing id replaces that record, a
 * new id adds one, each read returns that id's own values, and deleteRMS removes the whole store.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class GameDataTest extends Phone {

	@Test
	public void saveReadReplaceAndDelete() throws Exception {
		GameData data = new GameData("scores");
		data.saveRMS(1, "ann", 3, 4);
		data.readRMS(1);
		assertEquals("ann", data.getUserName());
		assertArrayEquals(new int[] { 3, 4 }, new int[] { data.stag1, data.stag2 });
		// Id 1 again: the count stays 1, so this save overwrote the record instead of adding one.
		data.saveRMS(1, "bo", 5, 6);
		assertEquals(1, data.enumerate().numRecords());
		data.readRMS(1);
		assertEquals("bo", data.getUserName());
		assertArrayEquals(new int[] { 5, 6 }, new int[] { data.stag1, data.stag2 });
		data.saveRMS(2, "cy", 7, 8);
		assertEquals(2, data.enumerate().numRecords());
		data.readRMS(1);
		assertEquals("bo", data.getUserName());
		data.readRMS(2);
		assertEquals("cy", data.getUserName());
		data.deleteRMS("scores");
		String[] stores = RecordStore.listRecordStores();
		assertFalse(stores != null && Arrays.asList(stores).contains("scores"));
	}
}
