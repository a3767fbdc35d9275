/*
 * Goes through the bonus flow on screen: Play, then Bonus levels, then items of the bonus grid. It
 * checks what each tap takes from BonusLevelServer and what the grid keeps afterwards. In the
 * grid, item 0 is the "+" that takes a new level from the server, and the levels already taken
 * follow it. Private helpers read protected engine fields by reflection, because the tests need
 * state that the screens only draw.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.MessageBox2;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.BonusLevelsMenuButtonBase;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.engine.puzzles.PuzzleLevelsLayout;
import com.pelvavik.engine.standins.BonusLevelServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import CS.System.Convert;

/** Bonus levels (issue 7): SelectLevel's bonus button, BonusLevels' "+" and its list, a bonus level played to a win. */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {
	/**
	 * The main menu started fresh before each test; select() starts from it.
	 */
	private App menu;

	@Before
	public void start() {
		App.theme = null;
		menu = Ui.start(new Intent(RuntimeEnvironment.getApplication(), App.class));
	}

	/**
	 * Taps Play and returns the SelectLevel activity that the tap started.
	 */
	private App select() {
		Ui.tap(menu, Ui.button(menu, "Play"));
		return Ui.next(menu);
	}

	private App bonus(App select) {
		Ui.tap(select, Ui.button(select, "Bonus levels"));
		return Ui.next(select);
	}

	private static Component grid(App app) {
		return Ui.findAll(Ui.screen(app), c -> c instanceof TrainTracksBonusLevelsLayout).get(0);
	}

	/** Taps item n of the bonus grid; the started game, or null. */
	private static Game tapItem(App bonus, int n) {
		Peek.tapItem(bonus, grid(bonus), n, 0);
		App game = Ui.next(bonus);
		return game == null ? null : (Game) Ui.screen(game);
	}

	/** A protected field of the engine stand-ins, read as the screen draws it. */
	private static Object field(Object o, Class<?> owner, String name) throws Exception {
		// setAccessible lets the test read a protected field from outside its package.
		java.lang.reflect.Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static boolean available(App select) throws Exception {
		Component button = Ui.findAll(Ui.screen(select), c -> c instanceof BonusLevelsMenuButton).get(0);
		return (boolean) field(button, BonusLevelsMenuButtonBase.class, "isBonusAvailable");
	}

	/** The server's level n, as Game must show it: { level, solution }. */
	private static String[] serverLevel(int n) {
		// The server's levels are those of Levels3 counted from the end: n = 0 is the last entry
		// and n = 1 the one before it.
		return Helpers.UnpackLevelBundle(Convert.FromBase64String(Levels3.levels[Levels3.levels.length - 1 - n]));
	}

	@Test
	public void plusTakesKeepsAndOpensLevelThatWins() throws Exception {
		App select = select();
		assertTrue(available(select));
		App bonus = bonus(select);
		Game game = tapItem(bonus, 0);
		assertEquals(PuzzleHelpers.BONUS_DIFF, game._currentDiff);
		assertEquals(0, game._gameID);
		// The level stored on the device must equal the server's level 0.
		assertArrayEquals(BonusLevelServer.GetLevel(0), PuzzleHelpers.GetBonusLevel(menu, Helpers.APP_NAME, 0));
		assertEquals(serverLevel(0)[0], game.levelDefinition);
		assertEquals(serverLevel(0)[1], game.solutionString);

		Peek.enterSolution(game);
		assertTrue(game.isWonMode);
		App gameApp = (App) game.host;
		Ui.tap(gameApp, Ui.button(gameApp, "Back"));
		assertTrue(gameApp.isFinishing());

		// Reopens the bonus list after the win. It now holds 2 items, the "+" and the level that
		// was won, and that level's won time is set.
		bonus = bonus(select);
		assertEquals(2, field(grid(bonus), PuzzleLevelsLayout.class, "totalItems"));
		assertTrue(((int[]) field(grid(bonus), PuzzleLevelsLayout.class, "wonGames"))[0] != 0);
		assertEquals(0, tapItem(bonus, 1)._gameID);
	}

	@Test
	public void listIsNewestFirstAndEmptyServerSaysSo() throws Exception {
		App select = select();
		App bonus = bonus(select);
		// Each tap on "+" takes the next server level, with IDs 0 to 4 in turn. The sixth tap
		// starts no game and shows a message that the OK button closes.
		for (int n = 0; n < 5; n++) assertEquals(n, tapItem(bonus, 0)._gameID);
		assertNull(tapItem(bonus, 0));
		Ui.tap(bonus, Ui.button(bonus, "OK"));
		assertTrue(Ui.findAll(Ui.screen(bonus), c -> c instanceof MessageBox2 && Ui.visible(c)).isEmpty());

		bonus = bonus(select);
		// The taken levels are listed newest first: item 1 is ID 4, and item 5 is ID 0.
		Game newest = tapItem(bonus, 1);
		assertEquals(4, newest._gameID);
		assertEquals(serverLevel(4)[0], newest.levelDefinition);
		assertEquals(0, tapItem(bonus, 5)._gameID);
		// The bonus button reads unavailable once the server has no level left.
		assertFalse(available(select()));
	}
}
