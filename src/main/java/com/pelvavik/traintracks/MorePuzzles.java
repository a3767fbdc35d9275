/*
 * Builds the "more puzzles" screen. It passes the shared background, the shadow image, a
 * MenuHeader title, body text, theme colours and the package name to the base screen. It then sets
 * the host's banner-splitter and non-client colours, as the other menu screens do.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.MorePuzzlesScreen;

public class MorePuzzles extends MorePuzzlesScreen {

	public MorePuzzles(iScreenView sv, iHost h) {
		super(sv, h, new TiledImage(App.theme.MAINMENU_BKG), new Image(Images.shadow), new MenuHeader(AppResources.getString(com.pelvavik.engine.puzzles.Strings.more_puzzles_title))
		,AppResources.getString(com.pelvavik.engine.puzzles.Strings.more_puzzles_text),
		App.theme.MORE_PUZZLES_TEXT_COLOR,
		App.theme.MORE_PUZZLE_ITEM_BORDER_COLOR,
		Helpers.curGooglePackage);
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
	}

}
