/*
 * Checks the level tables end to end. A Base64 bundle is unpacked into a definition and a
 * solution, packed back to the same bytes, and opened by Game. Every level of each table is then
 * played from its solution: it is not won while its last cell is blank, and it is won once that
 * cell is entered.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import CS.System.Convert;

/** The level tables: bundles decode through Helpers, BigInteger and Convert, and Game plays them. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {
	private App app;

	@Before
	public void start() {
		App.theme = null;
		app = Ui.start(new Intent(RuntimeEnvironment.getApplication(), App.class));
	}

	private Game open(String diff, int level) {
		app.localStorage_setStringItem(PuzzleHelpers.CURRENT_DIFF, diff);
		app.localStorage_setIntItem(PuzzleHelpers.CURRENT_GAME, level);
		// Builds a Game without an activity, with a no-op callback; the two storage keys choose
		// the level.
		return new Game(() -> { }, app);
	}

	@Test
	public void bundleDecodesIntoTheLevelGameOpensAndPacksBack() {
		byte[] bytes = Convert.FromBase64String(Levels3.levels[0]);
		String[] parts = Helpers.UnpackLevelBundle(bytes);
		assertArrayEquals(bytes, Helpers.PackLevelBundle(parts[0], parts[1]));
		Game game = (Game) Ui.screen(Peek.openLevel(app, "diff3", 0));
		assertEquals(parts[0], game.levelDefinition);
		assertEquals(parts[1], game.solutionString);
		// The first two hex digits multiply to the cell count, so 8 and A would give 80 cells.
		assertEquals(Helpers.FromHex(parts[0].charAt(0)) * Helpers.FromHex(parts[0].charAt(1)), game.posibilities.length);
	}

	/** Every level of the five added tables, and a sample of Levels3, is not won at the start and is won by its solution. */
	@Test
	public void everyLevelIsWonByItsSolution() {
		// Levels3 is sampled by its entries 0 and 999 only, which is why index i is scaled by 999
		// for t == 2.
		String[][] tables = { Levels1.levels, Levels2.levels, new String[] { Levels3.levels[0], Levels3.levels[999] }, Levels4.levels, Levels5.levels, Levels6.levels };
		for (int t = 0; t < tables.length; t++) {
			assertTrue(tables[t].length >= 5 || t == 2);
			for (int i = 0; i < tables[t].length; i++) {
				Game game = open(Helpers.DiffNames[t], t == 2 ? i * 999 : i);
				// A solution's 0 (no track) is entered as a cross (8), as a player would enter it.
				char[] cells = game.solutionString.replace('0', '8').toCharArray();
				int last = cells.length - 1;
				for (int c = 0; c < cells.length; c++) {
					// The grid starts after 4 + FIELDSIZEX + FIELDSIZEY characters of the
					// definition, and a given '0' is an open cell.
					char given = game.levelDefinition.charAt(4 + game.FIELDSIZEX + game.FIELDSIZEY + c);
					assertTrue("given cells match the solution", given == '0' || given == cells[c]);
				}
				int lastValue = Helpers.FromHex(cells[last]);
				// The last cell is blanked so the field is full but one, then filled through
				// processUP, the path that detects a win.
				cells[last] = '0';
				game.FillField(new String(cells));
				assertFalse(game.isPlayerWon());
				game.processUP(last / game.FIELDSIZEY, last % game.FIELDSIZEY, lastValue);
				assertTrue(Helpers.DiffNames[t] + " level " + i, game.isWonMode);
			}
		}
	}
}
