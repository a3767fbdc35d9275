// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the more-puzzles screen: its text, then the catalogue's other games as
// bordered items; a tap opens that game's store page. Showing the screen marks every entry seen.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AndroidCanvas;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.ScrollPanel;
import com.pelvavik.engine.TextAlignment;
import com.pelvavik.engine.TextVerticalAlignment;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iFont;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.standins.MorePuzzlesCatalog;

public class MorePuzzlesScreen extends Screen {
	private static final int ITEM_HEIGHT = 70;
	private final String[][] entries;

	public MorePuzzlesScreen(iScreenView view, iHost host, TiledImage background, Image shadow, PuzzleGameHeader header, String text,
			int textColor, int itemBorderColor, String googlePackage) {
		super(view, host);
		entries = MorePuzzlesCatalog.Entries(googlePackage);
		iFont textFont = AppResources.getFont(Fonts.arial);
		textFont.setColor(textColor);
		AddLayers(background, new ScrollPanel() {
			private float textHeight;

			@Override
			protected float getContentHeight(boolean isLandscape) {
				return textHeight + entries.length * ITEM_HEIGHT + 20;
			}

			@Override
			protected void DrawContent(iCanvas g, boolean isLandscape) {
				float w = getComputedWidth(isLandscape);
				textHeight = ((AndroidCanvas) g).drawWrappedText(text, 20, 20, w - 40, textFont) + 40;
				for (int i = 0; i < entries.length; i++) {
					float y = textHeight + i * ITEM_HEIGHT;
					g.drawRoundRect(20, y, w - 40, ITEM_HEIGHT - 10, 10, 10, itemBorderColor, 2);
					g.drawText(entries[i][0], w / 2, y + (ITEM_HEIGHT - 10) / 2f, textFont, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
				}
			}

			@Override
			protected void onTap(boolean isLandscape, float x, float y) {
				int i = (int) Math.floor((y - textHeight) / ITEM_HEIGHT);
				if (i >= 0 && i < entries.length) host.OpenStorePage(entries[i][1]);
			}
		}, shadow, header);
	}

	@Override
	public void onShow() {
		for (String[] entry : entries) host.localStorage_setBooleanItem(MorePuzzlesCatalog.SEEN + entry[1], true);
	}
}
