/*
 * Plays levels of the "diff3" table (Levels3) through the screen as a player would. Taps on cells
 * and piece buttons are turned into touches, and the tests then check the board, the undo stack
 * and what PuzzleHelpers stores. Some tests call Game.processUP directly to place pieces without
 * taps. Each test starts from a fresh main menu, and a level can be reopened from it to check what
 * was saved.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.Label;
import com.pelvavik.engine.MessageBox2;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderButton;
import com.pelvavik.engine.puzzles.PuzzleHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Play a level: from the main menu to a level of "Medium" (Levels3), as a player would. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private App menu;

	@Before
	public void start() {
		App.theme = null;
		// Main menu from which Peek opens levels; reopening a level from it is how tests check
		// saved state.
		menu = Peek.menu();
	}

	private static Game game(App app) {
		return (Game) Ui.screen(app);
	}

	/** Taps cell (x, y) of the field, found as GameField places it. */
	private static void tapCell(App app, int x, int y) {
		Game game = game(app);
		Component field = Ui.findAll(game, c -> c instanceof GameField).get(0);
		float w = field.getComputedWidth(false), h = field.getComputedHeight(false);
		// Rebuilds GameField's geometry. The board is 160 units per cell plus a 118 border on each
		// side (236 in all), scaled to fit the field and centred on the spare axis. For example, a
		// 6 x 6 board is 1196 units across; in a 598 x 800 field the scale is 0.5, and cell (0, 0)
		// has its centre at (118 + 80) * 0.5 = 99 across.
		float gw = game.FIELDSIZEX * 160 + 236, gh = game.FIELDSIZEY * 160 + 236;
		float scale = Math.min(h / gh, w / gw);
		Ui.tap(app, field, (118 + x * 160 + 80 + (w / scale - gw) / 2) * scale, (118 + y * 160 + 80 + (h / scale - gh) / 2) * scale);
	}

	/** The piece buttons in the order Game adds them: multiselect, empty, cross, draft, LR, TB, BR, BL, TL, TR. */
	private static void tapPiece(App app, int order) {
		Ui.tap(app, Ui.findAll(Ui.screen(app), c -> c instanceof GameButton).get(order));
	}

	private static Component header(App app, int button) {
		return Ui.findAll(Ui.screen(app), c -> c instanceof PuzzleGameHeaderButton).get(button);
	}

	/** The first empty cell's index, column-major. */
	private static int emptyCell(Game game) {
		// No upper bound: a board with no empty cell ends in an index-out-of-range exception.
		for (int i = 0; ; i++) if (game.posibilities[i] == 0) return i;
	}

	@Test
	public void placesPiecesSavesResumesAndUndoes() {
		App app = Peek.openFirstLevel(menu);
		Game game = game(app);
		assertEquals("Level 1", ((Label) Ui.findAll(game, c -> c instanceof Label).get(0)).getText());
		int cell = emptyCell(game);
		// Column-major: x = cell / FIELDSIZEY and y = cell % FIELDSIZEY. For example, with 8 rows,
		// cell 19 is column 2, row 3.
		int x = cell / game.FIELDSIZEY, y = cell % game.FIELDSIZEY;

		// Index 4 is the left-right piece. Tapped with no cell selected, it opens the "select a
		// cell first" dialog, which shows only the first time.
		tapPiece(app, 4);
		MessageBox2 selectFirst = game.selectCellFirstFirstClickDialog;
		assertTrue(selectFirst.isVisible());
		Ui.tap(app, Ui.button(app, "OK"));
		assertFalse(selectFirst.isVisible());
		tapPiece(app, 4);
		assertFalse("shown once", selectFirst.isVisible());

		tapCell(app, x, y);
		assertEquals(1, game.selectedCells.size());
		tapPiece(app, 4);
		// The left-right piece is stored as value 1.
		assertEquals(1, game.posibilities[cell]);
		// Header button 1 is undo; it appears once there is something to undo.
		assertTrue(header(app, 1).isVisible());
		// Lets three seconds of game clock run, so the saved and restored time is at least 3.
		Ui.idleFor(Duration.ofSeconds(3));
		app.onBackPressed();
		assertTrue(app.isFinishing());
		// Leaving the level saves it and marks level 1 of "diff3" as in progress.
		assertEquals(1, PuzzleHelpers.GetInProgressGames(App.GameID, app, "", "diff3", Levels3.levels.length)[0]);

		App again = Peek.openFirstLevel(menu);
		Game restored = game(again);
		assertEquals(1, restored.posibilities[cell]);
		// The restored game keeps its undo entry, so undo works after a restart.
		assertEquals(1, restored.undoStack.size());
		assertTrue(restored.playedSeconds >= 3);
		Ui.tap(again, header(again, 1));
		assertEquals(0, restored.posibilities[cell]);
		assertFalse("nothing left to undo", header(again, 1).isVisible());
	}

	@Test
	public void multiselectSetsEverySelectedCell() {
		App app = Peek.openFirstLevel(menu);
		Game game = game(app);
		tapPiece(app, 0);
		assertTrue(game.isMultiSelectedMode);
		assertTrue(game.multiselectModeFirstClickDialog.isVisible());
		Ui.tap(app, Ui.button(app, "Got it"));
		int first = emptyCell(game);
		// Marks the first empty cell with 8 for a moment so that emptyCell finds a second empty
		// cell, then clears it again.
		game.posibilities[first] = 8;
		int second = emptyCell(game);
		game.posibilities[first] = 0;
		tapCell(app, first / game.FIELDSIZEY, first % game.FIELDSIZEY);
		tapCell(app, second / game.FIELDSIZEY, second % game.FIELDSIZEY);
		// Index 2 is the cross piece, value 8. In multiselect mode it sets every selected cell and
		// then clears the selection.
		tapPiece(app, 2);
		assertEquals(8, game.posibilities[first]);
		assertEquals(8, game.posibilities[second]);
		assertEquals(0, game.selectedCells.size());
	}

	@Test
	public void startOverAsksFirst() {
		App app = Peek.openFirstLevel(menu);
		Game game = game(app);
		int cell = emptyCell(game);
		// Places a cross (8) directly, so there is something for Start over to clear.
		game.processUP(cell / game.FIELDSIZEY, cell % game.FIELDSIZEY, 8);
		// Header button 3 opens the menu that holds "Start over"; Cancel keeps the board, and OK
		// clears it.
		Ui.tap(app, header(app, 3));
		Ui.tap(app, Ui.button(app, "Start over"));
		Ui.tap(app, Ui.button(app, "Cancel"));
		assertEquals(8, game.posibilities[cell]);
		Ui.tap(app, header(app, 3));
		Ui.tap(app, Ui.button(app, "Start over"));
		Ui.tap(app, Ui.button(app, "OK"));
		// Reopening shows that Start over also reset the saved game: an empty cell and an empty
		// undo stack.
		Game fresh = game(Peek.openFirstLevel(menu));
		assertEquals(0, fresh.posibilities[cell]);
		assertEquals(0, fresh.undoStack.size());
	}

	@Test
	public void solvingWinsRecordsAndGoesOn() {
		App app = Peek.openFirstLevel(menu);
		Game game = game(app);
		Ui.idleFor(Duration.ofSeconds(5));
		Peek.enterSolution(game);
		assertTrue(game.isWonMode);
		int seconds = game.playedSeconds;
		Ui.idleFor(Duration.ofSeconds(2));
		// After the win, playedSeconds stops changing.
		assertEquals("the clock stops", seconds, game.playedSeconds);
		int[] won = PuzzleHelpers.GetWonGames(App.GameID, app, "", "diff3", Levels3.levels.length);
		// The recorded time for level 1 is one more than playedSeconds at the win.
		assertEquals(seconds + 1, won[0]);
		assertEquals(0, PuzzleHelpers.GetInProgressGames(App.GameID, app, "", "diff3", Levels3.levels.length)[0]);
		// A won level is no longer in progress and has no saved game.
		assertNull(PuzzleHelpers.GetSavedGame(SavedGame.class, App.GameID, app, "", "diff3", 0));
		Ui.tap(app, Ui.button(app, "Next level"));
		assertTrue(app.isFinishing());
		assertEquals("Level 2", ((Label) Ui.findAll(Ui.screen(Ui.next(app)), c -> c instanceof Label).get(0)).getText());
	}

	/** The track must leave A to the left and B downward: on level 24, A and B are corners, and a piece there that turns off the grid is no win. */
	@Test
	public void theTrackMustRunFromAToB() {
		// Index 23 is level 24. On it, A is in the bottom row and B is in the last column.
		Game game = game(Peek.openLevel(menu, "diff3", 23));
		// b is the last cell in column-major order, the bottom-right corner, where B sits.
		int a = game.ARow, b = game.posibilities.length - 1;
		assertEquals(game.FIELDSIZEY - 1, a);
		assertEquals(game.FIELDSIZEX - 1, game.BColumn);
		// Places value 3 at A and the solution's piece everywhere else. The board must not count
		// as won while A's piece turns down.
		game.processUP(0, a, 3);
		for (int i = 0; i < game.posibilities.length; i++) if (i != a) game.processUP(i / game.FIELDSIZEY, i % game.FIELDSIZEY, Peek.rightPiece(game, i));
		assertFalse("A's piece turns down", game.isWonMode);
		// With A now right, value 6 at B still leaves the level unwon; only B's solution piece
		// wins.
		game.processUP(game.BColumn, game.FIELDSIZEY - 1, 6);
		game.processUP(0, a, Peek.rightPiece(game, a));
		assertFalse("B's piece turns right", game.isWonMode);
		game.processUP(game.BColumn, game.FIELDSIZEY - 1, Peek.rightPiece(game, b));
		assertTrue(game.isWonMode);
	}

	/** Six pieces round a 2 x 3 block make a loop only when the middle one on the right runs top to bottom. */
	@Test
	public void aLoopMustBeClosed() {
		Game game = game(Peek.openFirstLevel(menu));
		// Each entry is { x, y, value } for the six cells in columns 0 and 1, rows 3 to 5. The
		// cell at (1, 4) is given value 1, the left-right piece.
		int[][] pieces = { { 0, 3, 3 }, { 1, 3, 4 }, { 0, 4, 2 }, { 1, 4, 1 }, { 0, 5, 6 }, { 1, 5, 5 } };
		for (int[] p : pieces) game.processUP(p[0], p[1], p[2]);
		// With left-right at (1, 4) the ring is broken, so no closed loop is found.
		assertNull("a left-right piece between two curves that open to it", game.closedLoopMap);
		// Value 2, top to bottom, joins the six pieces into a loop.
		game.processUP(1, 4, 2);
		assertNotNull(game.closedLoopMap);
	}

	private static int redPixels(App app) {
		View root = app.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		int red = 0;
		for (int x = 0; x < bitmap.getWidth(); x++)
			for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == 0xFFFF0000) red++;
		return red;
	}

	/** A left-right piece beside a top-bottom one is a wrong pair: red, unless errors never show. */
	@Test
	public void errorsShowAsTheSettingSays() {
		App app = Peek.openFirstLevel(menu);
		Game game = game(app);
		int x = 0, y = 0;
		// Scans column-major for an empty cell whose right-hand neighbour is also empty; there is
		// no bound if none exists.
		while (game.posibilities[y + game.FIELDSIZEY * x] != 0 || game.posibilities[y + game.FIELDSIZEY * (x + 1)] != 0) {
			if (++y == game.FIELDSIZEY) { y = 0; x++; }
		}
		assertEquals(0, redPixels(app));
		// Left-right (1) with top-bottom (2) to its right makes a wrong horizontal pair, which is
		// drawn as pure red pixels.
		game.processUP(x, y, 1);
		game.processUP(x + 1, y, 2);
		assertNotNull(game.wrongHorPair);
		assertTrue(redPixels(app) > 0);
		app.onBackPressed();
		// Option 2 is the third entry in SettingsScreen's error texts, "never". The pair is still
		// found, but nothing is drawn red.
		menu.localStorage_setIntItem("showErrorOption", 2);
		App never = Peek.openFirstLevel(menu);
		assertNotNull(game(never).wrongHorPair);
		assertEquals(0, redPixels(never));
	}
}
