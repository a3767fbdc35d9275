// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the screen of a difficulty's level grid. The difficulty is the stored
// "currentDiffIdx"; a tapped level is stored for the game screen, which it opens. The grid's state
// is read again each time the screen shows.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.Image;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;

public class PuzzleLevelsScreen extends Screen {
	protected PuzzleLevelsLayout levels;
	protected String currentDiff;
	protected int currentDiffIdx;

	/** gameID and totalLevels are not used: the grid reads App.GameID, and Levels gives it its count. */
	public PuzzleLevelsScreen(iScreenView view, iHost host, String gameID, String[] diffNames, int[] totalLevels, Class<?> gameClass,
			TiledImage background, PuzzleGameHeader header, Image shadow, PuzzleLevelsLayout layout) {
		this(view, host, diffNames[host.localStorage_getIntItem("currentDiffIdx")], gameClass, background, header, shadow, layout);
		currentDiffIdx = host.localStorage_getIntItem("currentDiffIdx");
	}

	protected PuzzleLevelsScreen(iScreenView view, iHost host, String diff, Class<?> gameClass, TiledImage background, PuzzleGameHeader header,
			Image shadow, PuzzleLevelsLayout layout) {
		super(view, host);
		currentDiff = diff;
		levels = layout;
		levels.onItemClick = n -> OpenLevel(gameClass, currentDiff, n);
		AddLayers(background, layout, shadow, header);
	}

	protected void OpenLevel(Class<?> gameClass, String diff, int level) {
		host.localStorage_setStringItem(PuzzleHelpers.CURRENT_DIFF, diff);
		host.localStorage_setIntItem(PuzzleHelpers.CURRENT_GAME, level);
		host.OpenScreen(gameClass);
	}

	@Override
	public void onShow() {
		levels.refresh();
	}
}
