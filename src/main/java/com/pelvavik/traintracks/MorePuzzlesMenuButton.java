package com.pelvavik.traintracks;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.puzzles.iMorePuzzlesMenuButton;

/**
 * Draws an attention badge, 20 by 20, over the button's top-right corner once enableNewGameBadge
 * has been called.
 */
public class MorePuzzlesMenuButton extends AdMenuButton implements
		iMorePuzzlesMenuButton {
	private boolean hasNewGameBadge = false;
	private Bitmap attentionLabel = AppResources
			.getImage(Images.attention_label);

	public MorePuzzlesMenuButton(String text) {
		super(text);
	}

	@Override
	public void enableNewGameBadge() {
		// Nothing shown here clears the flag, so the badge stays once it is enabled.
		hasNewGameBadge = true;
	}

	@Override
	public void Draw(iCanvas canvas, boolean isLandscape) {
		super.Draw(canvas, isLandscape);
		if (hasNewGameBadge) {
			float cw = getComputedWidth(isLandscape);
			// With no computed width yet, cw - 20 would place the badge at a negative x, so
			// drawing stops.
			if (cw == 0.0F)
				return;
			canvas.drawBitmap(
						attentionLabel,
						cw - 20.0F,
						0.0F,
						20.0F,
						20.0F
						);
		}
	}
}
