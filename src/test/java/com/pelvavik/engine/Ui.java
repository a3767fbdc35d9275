/*
 * Lets Robolectric tests use App through its screens. start builds and resumes an activity and
 * lays it out. findAll and button search the component tree. tap turns a component's own
 * coordinates into touch events in view pixels. next follows an intent that the app has started
 * into a new App, which is how tests move from screen to screen. After each touch the main looper
 * is idled, so click handlers have run before a test checks the result.
 */
package com.pelvavik.engine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Drives App as a player would: finds components on the shown screen and taps them. */
public class Ui {
	public static App start(Intent intent) {
		// setup() takes the activity through create, start and resume, so the screen exists before
		// layout.
		App app = Robolectric.buildActivity(App.class, intent).setup().get();
		layout(app);
		return app;
	}

	/** Drawing lays the screen out, so that components added since are placed. */
	public static void layout(App app) {
		((android.view.View) app.screen.view).draw(new Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
	}

	/** The App activity that the given one started last, started in its turn. */
	public static App next(App app) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Null when nothing has been started since the last check, so tests can assert that a tap
		// opened no screen.
		return intent == null ? null : start(intent);
	}

	public static Screen screen(App app) {
		return app.screen;
	}

	/**
	 * Depth-first pre-order search that starts with the root, so get(0) is the first match in
	 * drawing-tree order.
	 */
	public static List<Component> findAll(Component root, Predicate<Component> test) {
		List<Component> found = new ArrayList<>();
		if (test.test(root)) found.add(root);
		for (Component child : root.children) found.addAll(findAll(child, test));
		return found;
	}

	public static Button button(App app, String text) {
		// Returns the first match that is visible up its whole parent chain, so hidden buttons
		// with the same text are skipped.
		for (Component c : findAll(app.screen, c -> c instanceof Button && text.equals(((Button) c).text) && visible(c))) return (Button) c;
		throw new AssertionError("no visible button " + text);
	}

	public static boolean visible(Component c) {
		return c.isVisible() && (c.parent == null || visible(c.parent));
	}

	private static float scale(App app) {
		android.view.View v = (android.view.View) app.screen.view;
		// Screen units are mapped to view pixels by the smaller of width / 480 and height / 630.
		// For example, a 960 x 1400 view gives min(2, 2.22) = 2.
		return Math.min(v.getWidth() / 480f, v.getHeight() / 630f);
	}

	/** Touches (x, y) of the component, in its own units, down and up. */
	public static void tap(App app, Component c, float x, float y) {
		layout(app);
		// A negative x stands for "centre of the component", and y is then replaced as well.
		if (x < 0) {
			x = c.w / 2;
			y = c.h / 2;
		}
		// Adds the offsets of the component and each of its ancestors. This turns coordinates
		// relative to the component into screen units, assuming each x and y is relative to its
		// parent.
		for (Component p = c; p != null; p = p.parent) {
			x += p.x;
			y += p.y;
		}
		float s = scale(app);
		touch(app, MotionEvent.ACTION_DOWN, x * s, y * s);
		touch(app, MotionEvent.ACTION_UP, x * s, y * s);
	}

	public static void tap(App app, Component c) {
		tap(app, c, -1, -1);
	}

	public static void touch(App app, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		app.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		// Runs the tasks this touch posted, so its effects are in place when the call returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void idleFor(Duration d) {
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}

	/** Draws the whole window into a PNG file. */
	public static void screenshot(App app, File file) throws Exception {
		android.view.View root = app.getWindow().getDecorView();
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Creates target/screenshots if needed, so FileOutputStream does not fail on a missing
		// folder.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
