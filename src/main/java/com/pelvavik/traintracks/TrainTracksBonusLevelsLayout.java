/*
 * Draws one cell of the bonus-level grid for the BonusLevelsLayout base, which supplies the item
 * size, counts, progress arrays and flags. Cell 0 is a "+" entry; the other cells list bonus
 * levels in reverse order, so the newest level sits right after "+". A level cell shows a yellow
 * image if it is in progress, a green image with an optional best time if it is won, or a flat
 * rounded rectangle otherwise, and then gets a border. Fonts and bitmaps are taken from App.theme
 * once in the constructor, while fill and border colours are read on every draw.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.TextAlignment;
import com.pelvavik.engine.TextVerticalAlignment;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iFont;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.puzzles.BonusLevelsLayout;

public class TrainTracksBonusLevelsLayout extends BonusLevelsLayout {
	/**
	 * A larger font, size 80, used only for the "+" glyph in cell 0.
	 */
	private iFont plusSymbolFont;
	
	private Bitmap imgYellow;
	private Bitmap imgYellowPressed;
	
	private Bitmap imgGreen;
	private Bitmap imgGreenPressed;
	
	public TrainTracksBonusLevelsLayout(iHost host) {
		super(host, Helpers.APP_NAME);

		font = AppResources.getFont(Fonts.russo);
		font.setColor(App.theme.LEVEL_ITEM_TEXT_COLOR);
		font.setSize(45);

		plusSymbolFont = AppResources.getFont(Fonts.russo);
		plusSymbolFont.setColor(App.theme.LEVEL_ITEM_TEXT_COLOR);
		plusSymbolFont.setSize(80);
		
		bestTimeFont = AppResources.getFont(Fonts.arial);
		bestTimeFont.setColor(App.theme.LEVELS_ITEM_TIME);
		bestTimeFont.setSize(19);
		
		// Both the normal and the pressed images are resolved from the theme fields here, once, at
		// construction.
		imgYellow = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_INPROGRESS);
		imgYellowPressed = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_INPROGRESS_PRESSED);
		imgGreen = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_COMPLETE);
		imgGreenPressed = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_COMPLETE_PRESSED);
	}

	@Override
	public void DrawItem(iCanvas canvas, int num, boolean pressed) {
		if (num == 0) {
			// "+" item; its border is highlighted when a bonus level is available
			canvas.drawRoundFilledRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, pressed ? App.theme.LEVEL_ITEM_BKG_COLOR_NEW_PRESSED : App.theme.LEVEL_ITEM_BKG_COLOR_NEW);
			canvas.drawText("+", itemWidth / 2, itemHeight / 2, plusSymbolFont, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
			// Drawn after the fill and the glyph so the border sits on top. It turns the bonus
			// colour whenever isBonusAvailable is set.
			canvas.drawRoundRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, isBonusAvailable ? App.theme.LEVEL_ITEM_BORDER_BONUS_AVAILABLE_COLOR : App.theme.LEVEL_ITEM_BORDER_COLOR, 2);
			// Returning here skips the shared border at the end of the method, which would paint
			// over the bonus-available colour.
			return;
		} else {
			// Reverses the order. With totalItems 5, num 1 gives itemNum 3 (label "4") and num 4
			// gives itemNum 0 (label "1").
			int itemNum = totalItems - num - 1;
			
			// Indices past the end of inProgressGames count as not in progress rather than being
			// read.
			boolean inProgress = (itemNum < inProgressGames.length) && (inProgressGames[itemNum] != 0);
		    
		    if (inProgress) {
		    	if (pressed)
		    		canvas.drawBitmap(imgYellowPressed, 10, 10, itemWidth - 20, itemHeight - 20);
		    	else
		    		canvas.drawBitmap(imgYellow, 10, 10, itemWidth - 20, itemHeight - 20);
		    	
		    	canvas.drawText("" + (itemNum + 1), itemWidth / 2, itemHeight / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
		    } else if (wonGames[itemNum] != 0) {
		    	if (pressed)
		    		canvas.drawBitmap(imgGreenPressed, 10, 10, itemWidth - 20, itemHeight - 20);
		    	else
		    		canvas.drawBitmap(imgGreen, 10, 10, itemWidth - 20, itemHeight - 20);

		    	canvas.drawText("" + (itemNum + 1), itemWidth / 2, itemHeight / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);

		    	// Unlike the regular levels grid, the number stays centred here. The time is
		    	// bottom-aligned 11 px above the cell bottom, 1 px inside the 10 px inset.
		    	if (!isTimerHidden) {
		    		String time = wonTimesStr[itemNum];
		    		if (time != null)
		    			canvas.drawText(time, itemWidth / 2, itemHeight - 11, bestTimeFont, TextAlignment.CENTER, TextVerticalAlignment.BOTTOM, true);
		    	}
		    } else {
				canvas.drawRoundFilledRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, pressed ? App.theme.LEVEL_ITEM_BKG_COLOR_NEW_PRESSED : App.theme.LEVEL_ITEM_BKG_COLOR_NEW);
				canvas.drawText("" + (itemNum + 1), itemWidth / 2, itemHeight / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
		    }
		}
		
	    // Every numbered level cell, whatever its state, gets the same border over the inset area
	    // where its fill was drawn.
	    canvas.drawRoundRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, App.theme.LEVEL_ITEM_BORDER_COLOR, 2);
	}	
}
