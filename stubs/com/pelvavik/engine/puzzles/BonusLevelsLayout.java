// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the grid of bonus levels: item 0 is "+", the others the bonus levels
// taken, newest first.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.iHost;

public class BonusLevelsLayout extends PuzzleLevelsLayout {
	protected boolean isBonusAvailable;

	public BonusLevelsLayout(iHost host, String appName) {
		super(host, appName);
		diff = PuzzleHelpers.BONUS_DIFF;
	}

	public void setItemsSize(int itemWidth, int itemHeight) {
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		refresh();
	}

	@Override
	public void refresh() {
		totalItems = PuzzleHelpers.GetBonusLevelsCount(host, appName) + 1;
		isBonusAvailable = PuzzleHelpers.IsBonusLevelAvailable(host, appName);
		super.refresh();
	}
}
