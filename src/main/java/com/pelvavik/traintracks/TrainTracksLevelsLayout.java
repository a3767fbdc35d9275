/*
 * Draws one cell of the regular level grid for the PuzzleLevelsLayout base, which provides the
 * item size, the progress arrays and the timer flag. Cell num shows level num + 1. It shows a
 * yellow image if the level is in progress, a green image with an optional best time if it is won,
 * and otherwise a flat rounded rectangle in the theme's new-level colour, followed by a border.
 * Fonts and unpressed images come from App.theme in the constructor, while fill and border colours
 * are read on each draw.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.TextAlignment;
import com.pelvavik.engine.TextVerticalAlignment;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.puzzles.PuzzleLevelsLayout;

public class TrainTracksLevelsLayout extends PuzzleLevelsLayout {
	private Bitmap imgYellow;
	private Bitmap imgYellowPressed;	
	private Bitmap imgGreen;
	private Bitmap imgGreenPressed;
	
	public TrainTracksLevelsLayout(iHost host) {
		super(host, Helpers.APP_NAME);

		font = AppResources.getFont(Fonts.russo);
		font.setColor(App.theme.LEVEL_ITEM_TEXT_COLOR);
		font.setSize(45);

		bestTimeFont = AppResources.getFont(Fonts.arial);
		bestTimeFont.setColor(App.theme.LEVELS_ITEM_TIME);
		bestTimeFont.setSize(19);
		
		imgYellow = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_INPROGRESS);
		// The pressed bitmaps come straight from Images rather than from the theme fields.
		imgYellowPressed = AppResources.getImage(Images.yellow_level_pressed);

		imgGreen = AppResources.getImage(App.theme.LEVEL_ITEM_BKG_IMAGE_COMPLETE);
		imgGreenPressed = AppResources.getImage(Images.green_level_pressed);
	}

	@Override
	public void DrawItem(iCanvas canvas, int num, boolean pressed) {
		// num indexes the progress arrays directly, in the same order as the grid.
		boolean inProgress = inProgressGames[num] != 0;

	    if (inProgress) {
	    	if (pressed)
	    		canvas.drawBitmap(imgYellowPressed, 10, 10, itemWidth - 20, itemHeight - 20);
	    	else
	    		canvas.drawBitmap(imgYellow, 10, 10, itemWidth - 20, itemHeight - 20);
	    	
	    	canvas.drawText("" + (num + 1), itemWidth / 2, itemHeight / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
	    } else if (wonGames[num] != 0) {
	    	if (pressed)
	    		canvas.drawBitmap(imgGreenPressed, 10, 10, itemWidth - 20, itemHeight - 20);
	    	else
	    		canvas.drawBitmap(imgGreen, 10, 10, itemWidth - 20, itemHeight - 20);

	    	// Raises the number 5 px when a best time is drawn below it. With itemHeight 100, the
	    	// number centres at 45 instead of 50.
	    	canvas.drawText("" + (num + 1), itemWidth / 2, itemHeight / 2 - (isTimerHidden ? 0 : 5), font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);

	    	if (!isTimerHidden) {
	    		// A won level that has no recorded time string shows only its number.
	    		String time = wonTimesStr[num];
	    		if (time != null)
	    			canvas.drawText(time, itemWidth / 2, itemHeight - 11, bestTimeFont, TextAlignment.CENTER, TextVerticalAlignment.BOTTOM, true);
	    	}
	    } else {
			canvas.drawRoundFilledRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, pressed ? App.theme.LEVEL_ITEM_BKG_COLOR_NEW_PRESSED : App.theme.LEVEL_ITEM_BKG_COLOR_NEW);
			canvas.drawText("" + (num + 1), itemWidth / 2, itemHeight / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
	    }

	    // Drawn last so the border overlays the fill of every state.
	    canvas.drawRoundRect(10, 10, itemWidth - 20, itemHeight - 20, 10, 10, App.theme.LEVEL_ITEM_BORDER_COLOR, 2);
	}	
}
