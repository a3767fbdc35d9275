/*
 * Drives the hint flow through Robolectric as a player would. Each test opens the first Medium
 * level through Peek. It taps the header's hint button and then a choice in the reward dialog, and
 * the helper checks the button's states while the ad runs. The first test checks that a right cell
 * is animated, placed, counted and kept. The second checks that a wrong cell is marked, and that
 * the no-errors dialog shows without spending a hint when nothing is wrong.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.pelvavik.engine.App;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderButton;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderHintButton;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderHintButton.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Hints (issue 4): header hint button → reward-hint dialog → the ad stand-in → a right cell or a wrong cell. */
@RunWith(RobolectricTestRunner.class)
public class HintTest {
	private App menu;

	@Before
	public void start() {
		// App.onCreate builds a Theme only when this static is null, so clearing it stops a theme
		// left by an earlier test from leaking in.
		App.theme = null;
		menu = Peek.menu();
	}

	/** Taps the header's hint button, then the dialog's choice; checks the button's states while the ad loads and plays. */
	private static void hint(App app, String choice) {
		Game game = (Game) Ui.screen(app);
		PuzzleGameHeaderHintButton button = (PuzzleGameHeaderHintButton) Ui.findAll(game, c -> c instanceof PuzzleGameHeaderHintButton).get(0);
		Ui.tap(app, button);
		assertTrue(game.rewardHintDialog.isVisible());
		// With the dialog open, a tap on the first header button must not reach the screen and
		// finish the activity.
		Ui.tap(app, Ui.findAll(game, c -> c instanceof PuzzleGameHeaderButton).get(0));
		assertFalse("the dialog takes every touch, the header's back too", app.isFinishing());
		Ui.tap(app, Ui.button(app, choice));
		assertFalse(game.rewardHintDialog.isVisible());
		// The test expects Loading at once, Disabled after 500 ms and Normal after another 500 ms.
		assertEquals(State.Loading, button.state);
		Ui.idleFor(Duration.ofMillis(500));
		assertEquals(State.Disabled, button.state);
		Ui.idleFor(Duration.ofMillis(500));
		assertEquals(State.Normal, button.state);
	}

	@Test
	public void rightCellIsAnimatedThenPlacedAndCounted() {
		App app = Peek.openFirstLevel(menu);
		Game game = (Game) Ui.screen(app);
		hint(app, "Show a right cell");
		// A step in 0..199 means the animation is running, and the cell stays empty (0) until it
		// ends.
		assertTrue(game.hintAnimationStep >= 0 && game.hintAnimationStep < 200);
		// Cells are indexed column by column: with FIELDSIZEY 8, x 2 and y 3 give 3 + 8 * 2 = 19,
		// the same order Peek uses to enter a solution.
		int cell = game.hintedY + game.FIELDSIZEY * game.hintedX;
		assertEquals(0, game.posibilities[cell]);
		Ui.idleFor(Duration.ofMillis(2500));
		assertEquals(-1, game.hintAnimationStep);
		assertEquals(Peek.rightPiece(game, cell), game.posibilities[cell]);
		assertEquals(1, game.hintsUsed);

		// Going back and reopening the level checks that both the hint count and the placed piece
		// are stored.
		app.onBackPressed();
		Game again = (Game) Ui.screen(Peek.openFirstLevel(menu));
		assertEquals(1, again.hintsUsed);
		assertEquals(Peek.rightPiece(again, cell), again.posibilities[cell]);
	}

	@Test
	public void wrongCellIsMarkedElseNoErrorsShows() {
		App app = Peek.openFirstLevel(menu);
		Game game = (Game) Ui.screen(app);
		// Picks the first empty cell and enters a piece the solution does not have there: 1 where
		// the solution is a cross (8), else 8.
		int cell = 0;
		while (game.posibilities[cell] != 0) cell++;
		int x = cell / game.FIELDSIZEY, y = cell % game.FIELDSIZEY;
		game.processUP(x, y, Peek.rightPiece(game, cell) == 8 ? 1 : 8);
		hint(app, "Find a wrong cell");
		assertEquals(x, game.hintedWrongX);
		assertEquals(y, game.hintedWrongY);
		assertEquals(1, game.hintsUsed);

		// Setting the right piece leaves no wrong cell, so the second hint shows the no-errors
		// dialog and is not counted.
		game.processUP(x, y, Peek.rightPiece(game, cell));
		hint(app, "Find a wrong cell");
		assertTrue(game.noErrorsDialog.isVisible());
		assertEquals(1, game.hintsUsed);
		Ui.tap(app, Ui.button(app, "OK"));
		assertFalse(game.noErrorsDialog.isVisible());
	}
}
