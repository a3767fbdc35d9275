/*
 * Walks the menu screens as a player would. It reads the Rules page and scrolls it, checks each
 * difficulty's level grid and the Bonus levels link, and compares button widths in landscape. It
 * also taps a level in a scrolled grid and checks that the grid shows new progress and hides best
 * times only after it is shown again.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.ScrollPanel;
import com.pelvavik.engine.StringsBase;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderButton;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.traintracks.core.Strings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Main menu → Rules, and Play → difficulty → level grid → level, as a player goes. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private App menu;

	@Before
	public void start() {
		App.theme = null;
		menu = Peek.menu();
	}

	@Test
	public void rulesShowEveryTitleAndTextScrollAndGoBack() throws Exception {
		App rules = Peek.open(menu, "Rules");
		assertTrue(Ui.screen(rules) instanceof Rules);
		String all = Peek.allText(rules);
		int count = 0;
		// Each public Strings field named traintracks_rules_ must appear as a whole drawn line,
		// because allText puts a space on both sides of every line. There are exactly 15 such
		// fields.
		for (Field f : Strings.class.getFields()) {
			if (!f.getName().startsWith("traintracks_rules_")) continue;
			count++;
			assertTrue(f.getName(), all.contains(" " + AppResources.getString((StringsBase) f.get(null)) + " "));
		}
		assertEquals(15, count);
		// A 200 px drag must move the ScrollPanel's private scrollY above 0.
		Peek.dragUp(rules, 200);
		assertTrue((float) Peek.field(Peek.find(rules, ScrollPanel.class), "scrollY") > 0);
		rules.onBackPressed();
		assertTrue(rules.isFinishing());
	}

	@Test
	public void playListsDifficultiesAndEachOpensItsLevels() throws Exception {
		App select = Peek.open(menu, "Play");
		Ui.tap(select, Ui.button(select, "Bonus levels"));
		// The started intent is only read, not run; its screen extra must name BonusLevels.
		assertEquals(BonusLevels.class.getName(), shadowOf(select).getNextStartedActivity().getStringExtra(App.SCREEN));
		// Each difficulty must store its index and size its grid from Helpers.TotalLevels.
		for (int i = 0; i < Levels.DiffTextIDs.length; i++) {
			App levels = Peek.open(select, AppResources.getString(Levels.DiffTextIDs[i]));
			assertEquals(i, levels.localStorage_getIntItem("currentDiffIdx"));
			assertEquals(Helpers.TotalLevels[i], (int) Peek.field(Peek.find(levels, TrainTracksLevelsLayout.class), "totalItems"));
		}
		Ui.tap(select, Peek.find(select, PuzzleGameHeaderButton.class));
		assertTrue(select.isFinishing());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeDifficultiesAreAsWideAsTheMenuButtons() {
		App select = Peek.open(menu, "Play");
		// In landscape the widths must match exactly (delta 0).
		assertEquals(Ui.button(menu, "Play").getComputedWidth(true), Ui.button(select, "Expert").getComputedWidth(true), 0);
	}

	@Test
	public void gridScrollsAndOpensTheTappedLevel() throws Exception {
		App levels = Peek.open(Peek.open(menu, "Play"), "Medium");
		TrainTracksLevelsLayout grid = Peek.find(levels, TrainTracksLevelsLayout.class);
		Peek.dragUp(levels, 150);
		float scrollY = Peek.field(grid, "scrollY");
		assertTrue(scrollY > 0);
		// Grid items are 157 x 90, centred in whole columns, with the first row 30 px down. The
		// row 2 rows below the first scrolled-off one stays on screen, and the tap hits its second
		// column. Example: width 500 gives 3 columns and a 14.5 px margin, so scrollY 150 gives
		// row 3 and y = 30 + 270 + 45 - 150 = 195.
		int columns = (int) (grid.getComputedWidth(false) / 157), row = (int) (scrollY / 90) + 2;
		Ui.tap(levels, grid, (grid.getComputedWidth(false) - columns * 157) / 2 + 157 + 78, 30 + 90 * row + 45 - scrollY);
		Game game = (Game) Ui.screen(Ui.next(levels));
		assertEquals("diff3", game._currentDiff);
		// The second column gives a zero-based game ID of row * columns + 1 and a one-based level
		// index one higher.
		assertEquals(row * columns + 1, game._gameID);
		assertEquals(row * columns + 2, game._currentLevelIdx);
	}

	@Test
	public void gridShowsStateAgainWhenShownAgainAndHidesBestTimes() throws Exception {
		App select = Peek.open(menu, "Play");
		Ui.tap(select, Ui.button(select, "Medium"));
		// The activity is built from the captured intent so the test holds its controller and can
		// pause and resume it.
		ActivityController<App> controller = Robolectric.buildActivity(App.class, shadowOf(select).getNextStartedActivity()).setup();
		App levels = controller.get();
		TrainTracksLevelsLayout grid = Peek.find(levels, TrainTracksLevelsLayout.class);
		PuzzleHelpers.SetInProgressGames(App.GameID, levels, "", "diff3", new int[] { 0, 1 });
		PuzzleHelpers.SetGameWon(App.GameID, levels, "", "diff3", 0, 75, Helpers.TotalLevels[2]);
		// Progress stored while the grid is visible does not show until the grid is shown again.
		assertEquals(0, ((int[]) Peek.field(grid, "inProgressGames"))[1]);
		controller.pause().resume();
		assertEquals(1, ((int[]) Peek.field(grid, "inProgressGames"))[1]);
		// A win stored as 75 seconds must be drawn as 1:15; Peek.text fails when no such line is
		// drawn.
		Peek.text(levels, "1:15");
		levels.localStorage_setBooleanItem(PuzzleHelpers.HIDE_TIMER, true);
		controller.pause().resume();
		assertFalse(Peek.allText(levels).contains(" 1:15 "));
	}
}
