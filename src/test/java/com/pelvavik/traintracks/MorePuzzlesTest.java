/*
 * Checks the main menu's outward links and the banner's layout. Store links are read from the
 * intent the activity starts last, and the pro, rate and catalogue entries must each open a market
 * page. The catalogue test also checks that visiting it clears the new-game badge for later menus.
 * Other tests check that sign in and sign out swap, and that the screen, a one-pixel splitter and
 * the banner stack without gaps.
 */
package com.pelvavik.traintracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.engine.App;
import com.pelvavik.engine.Ui;
import com.pelvavik.engine.standins.AdBanner;
import com.pelvavik.engine.standins.MorePuzzlesCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main menu → more puzzles, pro version, rate and sign in; the banner under the screen. */
@RunWith(RobolectricTestRunner.class)
public class MorePuzzlesTest {
	private App menu;

	@Before
	public void start() {
		App.theme = null;
		menu = Peek.menu();
	}

	/** The store page that the activity opened last. */
	private static String storePage(App app) {
		// Robolectric's getNextStartedActivity removes the intent it returns, so each call reads
		// the page opened by the latest tap.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	private static boolean badge(App menu) throws Exception {
		return Peek.field(Peek.find(menu, MorePuzzlesMenuButton.class), "hasNewGameBadge");
	}

	@Test
	public void morePuzzlesListsTheCatalogueOpensStorePagesAndClearsTheBadge() throws Exception {
		assertTrue(badge(menu));
		App more = Peek.open(menu, "More puzzles");
		String[][] entries = MorePuzzlesCatalog.Entries(Helpers.curGooglePackage);
		assertTrue(entries.length > 0);
		for (String[] entry : entries) {
			Peek.Text name = Peek.text(more, entry[0]);
			// Catalogue names are drawn text, not buttons, so the test sends raw down and up
			// touches at each name's drawn anchor.
			Ui.touch(more, MotionEvent.ACTION_DOWN, name.x(), name.y());
			Ui.touch(more, MotionEvent.ACTION_UP, name.x(), name.y());
			assertEquals("market://details?id=" + entry[1], storePage(more));
		}
		// The badge is checked on a new menu, so its cleared state must be stored, not just held
		// by the old menu.
		assertFalse(badge(Peek.menu()));
	}

	@Test
	public void rateAndProVersionOpenTheirStorePages() {
		Ui.tap(menu, Ui.button(menu, "Rate"));
		assertEquals("market://details?id=com.pelvavik.traintracks", storePage(menu));
		Ui.tap(menu, Ui.button(menu, "Pro version"));
		assertEquals("market://details?id=com.pelvavik.traintracks.pro", storePage(menu));
	}

	@Test
	public void signInSignsInAndOut() {
		Ui.tap(menu, Ui.button(menu, "Sign in"));
		// Sign out is looked up on a freshly started menu, so the signed-in state must outlast a
		// single activity.
		Ui.button(Peek.menu(), "Sign out");
		Ui.tap(menu, Ui.button(menu, "Sign out"));
		Ui.button(menu, "Sign in");
	}

	@Test
	public void bannerSitsUnderTheScreenBehindTheSplitter() {
		ViewGroup column = Peek.column(menu);
		// In App's column the children are the screen view, the splitter and then the banner,
		// which is added only when the app is not paid.
		View splitter = column.getChildAt(1), banner = column.getChildAt(2);
		assertTrue(banner instanceof AdBanner);
		assertEquals(1, splitter.getHeight());
		assertTrue(banner.getHeight() > 0);
		assertEquals(column.getChildAt(0).getBottom(), splitter.getTop());
		assertEquals(splitter.getBottom(), banner.getTop());
		// App.theme is set by now, since the menu's onCreate built it.
		assertEquals(App.theme.BANNER_SPLITTER_COLOR, Peek.splitterColor(menu));
	}
}
