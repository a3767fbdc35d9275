package com.pelvavik.traintracks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.ScreenView;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.puzzles.PuzzleHelpers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the menu tests look at beside Ui: the texts a window draws, private state, opening by button, dragging. */
final class Peek {
	/** One line of text drawn: where its anchor went in window pixels, and its colour. */
	record Text(String text, float x, float y, int color) {}

	static App menu() {
		return Ui.start(new Intent(RuntimeEnvironment.getApplication(), App.class));
	}

	/** Taps the button and starts the screen it opens. */
	static App open(App from, String button) {
		Ui.tap(from, Ui.button(from, button));
		return Ui.next(from);
	}

	/** Taps item n of a level grid: 157 x 90 items in three columns, the first row at top. */
	static void tapItem(App app, Component grid, int n, float top) {
		Ui.tap(app, grid, (grid.getComputedWidth(false) - 3 * 157) / 2 + 157 * (n % 3) + 78, top + 90 * (n / 3) + 45);
	}

	/** Main menu → Play → Medium → the first level: the game's window. */
	static App openFirstLevel(App menu) {
		App levels = open(open(menu, "Play"), "Medium");
		tapItem(levels, find(levels, TrainTracksLevelsLayout.class), 0, 30);
		return Ui.next(levels);
	}

	/** The game's window for a level of a difficulty, stored as the level grids store it. */
	static App openLevel(App from, String diff, int level) {
		from.localStorage_setStringItem(PuzzleHelpers.CURRENT_DIFF, diff);
		from.localStorage_setIntItem(PuzzleHelpers.CURRENT_GAME, level);
		return Ui.start(new Intent(from, App.class).putExtra(App.SCREEN, Game.class.getName()));
	}

	/** The cell's value in the solution, as a player enters it: no track is a cross (8). */
	static int rightPiece(Game game, int cell) {
		int value = Helpers.FromHex(game.solutionString.charAt(cell));
		return value == 0 ? 8 : value;
	}

	/** Enters the solution cell by cell, as taps would. */
	static void enterSolution(Game game) {
		for (int i = 0; i < game.posibilities.length; i++) game.processUP(i / game.FIELDSIZEY, i % game.FIELDSIZEY, rightPiece(game, i));
	}

	static List<Text> texts(App app) {
		List<Text> found = new ArrayList<>();
		View root = app.getWindow().getDecorView();
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				float[] p = { x, y };
				getMatrix().mapPoints(p);
				found.add(new Text(text, p[0], p[1], paint.getColor()));
			}
		});
		return found;
	}

	static Text text(App app, String text) {
		for (Text t : texts(app)) if (t.text().equals(text)) return t;
		throw new AssertionError("not drawn: " + text);
	}

	/** Every line drawn, joined by spaces, so that a wrapped text reads as one. */
	static String allText(App app) {
		StringBuilder all = new StringBuilder();
		for (Text t : texts(app)) all.append(' ').append(t.text());
		return all.append(' ').toString();
	}

	static <T extends Component> T find(App app, Class<T> type) {
		return type.cast(Ui.findAll(Ui.screen(app), type::isInstance).get(0));
	}

	/** The activity's controller: after a reload, its get() is the activity that took the old one's place. */
	static ActivityController<App> controller(App app) throws Exception {
		return field(shadowOf(app), "controller");
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// declared higher up
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** The views under the screen: [0] the screen's view, [1] the splitter, [2] the banner when there is one. */
	static ViewGroup column(App app) {
		return (ViewGroup) screenView(app.getWindow().getDecorView()).getParent();
	}

	private static View screenView(View v) {
		if (v instanceof ScreenView) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = screenView(((ViewGroup) v).getChildAt(i));
			if (found != null) return found;
		}
		return null;
	}

	static int splitterColor(App app) {
		return ((android.graphics.drawable.ColorDrawable) column(app).getChildAt(1).getBackground()).getColor();
	}

	/** Drags from the middle of the window up by dy pixels, then draws it. */
	static void dragUp(App app, float dy) {
		View root = app.getWindow().getDecorView();
		float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
		Ui.touch(app, MotionEvent.ACTION_DOWN, x, y);
		Ui.touch(app, MotionEvent.ACTION_MOVE, x, y - dy);
		Ui.touch(app, MotionEvent.ACTION_UP, x, y - dy);
		texts(app);
	}
}
