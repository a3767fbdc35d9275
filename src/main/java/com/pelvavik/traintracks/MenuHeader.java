/*
 * Builds the menu screen header from a 480 by 60 tiled background, a text label and a back button,
 * styled with the russo font.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Label;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.puzzles.PuzzleGameHeader;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderButton;

public class MenuHeader extends PuzzleGameHeader {

	public MenuHeader(String headerText) {
		super(50, 5, 2, new TiledImage(App.theme.HEADER_BKG, 480, 60), new Label(headerText), new PuzzleGameHeaderButton(App.theme.HEADER_BACKBUTTON_IMAGE), null, null, null, false, 0, 0);
		setBackgroundColor(0);
		// headerText is the inherited field that holds the Label passed to super above.
		this.headerText.setFont(AppResources.getFont(Fonts.russo));
		this.headerText.setTextColor(App.theme.HEADER_LABEL_TEXT_COLOR);
	}

}
