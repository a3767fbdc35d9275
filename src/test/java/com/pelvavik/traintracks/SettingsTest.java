/*
 * Checks the Settings screen against stored values and other screens. Taps go through Ui, and
 * ticks are read from the colour each item is drawn in. The night theme must show at once on
 * Settings and on the menu when it resumes. The show-errors choice must reach a newly opened game.
 * A restart is simulated by clearing App.theme and starting a new menu.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Color;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.engine.puzzles.ShowErrorOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Main menu → Settings: each choice is stored, shown ticked, used by screens opened afterwards and kept over a restart; the theme shows at once. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The order matches the stored index and ShowErrorOption.values().
	 */
	private static final String[] ERRORS = { "Show errors immediately", "Show errors at the end", "Never show errors" };
	private App menu, settings;

	@Before
	public void start() {
		App.theme = null;
		menu = Peek.menu();
		settings = Peek.open(menu, "Settings");
	}

	private static boolean ticked(App app, String item) {
		// An item counts as ticked when it is drawn in the theme's checked colour.
		return Peek.text(app, item).color() == App.theme.SETTINGS_ITEM_TEXT_CHECKED;
	}

	private void tap(String item) {
		Ui.tap(settings, Ui.button(settings, item));
	}

	@Test
	public void nightThemeShowsAtOnceOnSettingsAndTheMenuUnderIt() throws Exception {
		assertFalse(ticked(settings, "Night theme"));
		tap("Night theme");
		// The tap recreates the activity, so the old reference is replaced by the controller's
		// current one.
		settings = Peek.controller(settings).get();
		assertTrue(ticked(settings, "Night theme"));
		assertEquals(1, settings.localStorage_getIntItem("THEME"));
		assertEquals(Color.WHITE, Peek.text(settings, "Settings").color());
		ActivityController<App> main = Peek.controller(menu);
		// The menu rebuilds only in onResume when its theme differs, and idling lets that recreate
		// run.
		main.pause().resume();
		Ui.idleFor(Duration.ZERO);
		assertEquals(Color.WHITE, Peek.text(main.get(), "Play").color());
		App rules = Peek.open(main.get(), "Rules");
		assertEquals(Color.WHITE, Peek.text(rules, "Goal").color());
		assertEquals(Color.WHITE, Peek.splitterColor(rules));
		tap("Night theme");
		settings = Peek.controller(settings).get();
		assertEquals(0, settings.localStorage_getIntItem("THEME"));
		assertEquals(Color.BLACK, Peek.text(settings, "Settings").color());
		assertEquals(Color.BLACK, Peek.text(Peek.open(main.get(), "Rules"), "Goal").color());
	}

	@Test
	public void showErrorsChoiceIsStoredAndUsedByTheGame() throws Exception {
		// Going from the last choice down means each tap changes the stored value, starting from
		// the default 0.
		for (int i = ERRORS.length - 1; i >= 0; i--) {
			tap(ERRORS[i]);
			assertEquals(i, settings.localStorage_getIntItem("showErrorOption"));
			for (int j = 0; j < ERRORS.length; j++) assertEquals(i == j, ticked(settings, ERRORS[j]));
			App levels = Peek.open(Peek.open(menu, "Play"), "Medium");
			TrainTracksLevelsLayout grid = Peek.find(levels, TrainTracksLevelsLayout.class);
			// y 75 lies inside the first row (30 to 120), so the tap opens a level there.
			Ui.tap(levels, grid, grid.getComputedWidth(false) / 2, 75);
			assertEquals(ShowErrorOption.values()[i], Peek.field(Peek.find(Ui.next(levels), GameField.class), "showErrorOption"));
		}
	}

	@Test
	public void hideTimerTogglesAndEveryChoiceSurvivesARestart() throws Exception {
		tap("Hide timer");
		assertTrue(ticked(settings, "Hide timer"));
		tap("Hide timer");
		// The default is true, so false proves the value was written as false.
		assertFalse(settings.localStorage_getBooleanItem(PuzzleHelpers.HIDE_TIMER, true));
		assertFalse(ticked(settings, "Hide timer"));
		tap("Hide timer");
		tap("Never show errors");
		tap("Night theme");
		assertTrue(Peek.field(Peek.find(Peek.open(Peek.open(menu, "Play"), "Easy"), TrainTracksLevelsLayout.class), "isTimerHidden"));

		// Clearing the static theme makes the new menu read the theme from storage, as a restart
		// would.
		App.theme = null;
		App again = Peek.open(Peek.menu(), "Settings");
		assertTrue(App.theme.IS_NIGHT_THEME);
		for (String item : new String[] { "Night theme", "Never show errors", "Hide timer" }) assertTrue(item, ticked(again, item));
		// Only one of the three error choices may be ticked.
		assertFalse(ticked(again, ERRORS[0]));
	}
}
