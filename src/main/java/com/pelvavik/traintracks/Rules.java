/*
 * Shows the game's rules as one scrolling page over the menu background, with the shadow and the
 * header on top. TEXTS lists the string IDs in reading order. DrawContent walks that list, wraps
 * each string to the panel width in the title or text font, and stacks the pieces down the page.
 * The total height it reaches is what the scroll panel then reports as the content height.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.AndroidCanvas;
import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.ScrollPanel;
import com.pelvavik.engine.StringsBase;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iFont;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.traintracks.core.Strings;

/**
 * The rules: each title followed by its text, wrapped and scrolled. The eighth text has no title of
 * its own and follows the seventh.
 */
public class Rules extends Screen {
	/**
	 * Fifteen IDs: seven title and text pairs at indexes 0 to 13, then text8 at index 14. Index 14
	 * is even, but the i < TEXTS.length - 1 test (14 < 14 is false) keeps it in the text font.
	 */
	private static final StringsBase[] TEXTS = new StringsBase[] {
		Strings.traintracks_rules_title1, Strings.traintracks_rules_text1,
		Strings.traintracks_rules_title2, Strings.traintracks_rules_text2,
		Strings.traintracks_rules_title3, Strings.traintracks_rules_text3,
		Strings.traintracks_rules_title4, Strings.traintracks_rules_text4,
		Strings.traintracks_rules_title5, Strings.traintracks_rules_text5,
		Strings.traintracks_rules_title6, Strings.traintracks_rules_text6,
		Strings.traintracks_rules_title7, Strings.traintracks_rules_text7, Strings.traintracks_rules_text8
	};

	public Rules(iScreenView sv, iHost h) {
		super(sv, h);
		// Both fonts are fetched and coloured once, here, and each draw uses them as they are.
		final iFont titleFont = AppResources.getFont(Fonts.russo);
		titleFont.setColor(App.theme.RULES_TEXT_COLOR);
		final iFont textFont = AppResources.getFont(Fonts.arial);
		textFont.setColor(App.theme.RULES_TEXT_COLOR);
		AddLayers(new TiledImage(App.theme.MAINMENU_BKG), new ScrollPanel() {
			// Stays 0 until the first DrawContent call, so the panel sees no content height before
			// the page has drawn once.
			private float contentHeight;

			@Override
			protected float getContentHeight(boolean isLandscape) {
				return contentHeight;
			}

			@Override
			protected void DrawContent(iCanvas g, boolean isLandscape) {
				float y = 20;
				for (int i = 0; i < TEXTS.length; i++) {
					// Titles stand at the even places before the eighth text.
					boolean isTitle = i % 2 == 0 && i < TEXTS.length - 1;
					// drawWrappedText returns the height it used, and y moves down by that height
					// plus a gap: 4 after a title so it sits close to its text, 20 after a text.
					// Text starts at x 20 and wraps at the panel width minus 40, leaving a 20
					// margin on each side.
					y += ((AndroidCanvas) g).drawWrappedText(AppResources.getString(TEXTS[i]), 20, y, getComputedWidth(isLandscape) - 40, isTitle ? titleFont : textFont) + (isTitle ? 4 : 20);
				}
				// Recomputed on every draw, so the height follows the panel width, which can
				// change between portrait and landscape.
				contentHeight = y;
			}
		}, new Image(Images.shadow), new MenuHeader(AppResources.getString(com.pelvavik.engine.puzzles.Strings.rules_button_text)));
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
	}
}
