// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): a header button showing an image.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.iCanvas;

public class PuzzleGameHeaderButton extends Button {
	protected Bitmap image;

	public PuzzleGameHeaderButton(Images image) {
		super("");
		this.image = AppResources.getImage(image);
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		float w = getComputedWidth(isLandscape), h = getComputedHeight(isLandscape);
		if (isPressed) g.drawRoundFilledRect(0, 0, w, h, 10, 10, 0x40000000);
		g.drawBitmap(image, 0, 0, w, h);
	}
}
