// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the button that opens the bonus levels; it is told whether a new bonus
// level is available.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.Button;

public class BonusLevelsMenuButtonBase extends Button {
	protected boolean isBonusAvailable;

	public BonusLevelsMenuButtonBase(String text) {
		super(text);
	}

	public void setBonusAvailability(boolean value) {
		isBonusAvailable = value;
		invalidate();
	}
}
