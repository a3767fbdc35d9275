// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the header's hint button: its image follows the rewarded ad's state, and
// it takes taps only in its normal state.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Images;

public class PuzzleGameHeaderHintButton extends PuzzleGameHeaderButton {
	public enum State { Normal, Disabled, Loading }

	public State state = State.Normal;
	private final Bitmap[] images;

	public PuzzleGameHeaderHintButton(Images normal, Images disabled, Images loading) {
		super(normal);
		images = new Bitmap[] { image, AppResources.getImage(disabled), AppResources.getImage(loading) };
	}

	public void setState(State value) {
		state = value;
		image = images[value.ordinal()];
		invalidate();
	}

	@Override
	public void onTouchEnd(boolean isLandscape, float x, float y) {
		if (state == State.Normal) super.onTouchEnd(isLandscape, x, y);
		else isPressed = false;
	}
}
