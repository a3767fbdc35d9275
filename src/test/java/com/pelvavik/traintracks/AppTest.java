/*
 * Starts App as a launcher would and checks that the main menu appears with all of its buttons,
 * then saves a screenshot of it.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void freshTheme() {
		// App.theme is static and outlives a single test, so it is cleared before each test.
		App.theme = null;
	}

	/** The start: App with no extra shows the main menu with its seven buttons; the screenshot goes to target/screenshots/main-menu.png. */
	@Test
	public void startShowsMainMenu() throws Exception {
		App app = Ui.start(new Intent(RuntimeEnvironment.getApplication(), App.class));
		assertTrue(Ui.screen(app) instanceof MainMenu);
		// Ui.button throws when a text is not found on a visible button, so this loop is the
		// assertion.
		for (String text : new String[] { "Rules", "Play", "Pro version", "More puzzles", "Rate", "Settings", "Sign in" }) {
			Ui.button(app, text);
		}
		Ui.screenshot(app, new File("target/screenshots/main-menu.png"));
		assertTrue(new File("target/screenshots/main-menu.png").length() > 0);
	}
}
