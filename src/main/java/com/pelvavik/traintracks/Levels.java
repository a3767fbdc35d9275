/*
 * Builds the level-selection screen for the current difficulty. It passes the difficulty names and
 * per-difficulty level counts from Helpers and the Game screen class to the base screen. Its
 * header is titled with the text for the difficulty index kept in local storage under
 * "currentDiffIdx". The host colours are set after the base is built.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.StringsBase;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.PuzzleLevelsScreen;

public class Levels extends PuzzleLevelsScreen {
	/**
	 * Six header texts, in the same order as Helpers.DiffNames and Helpers.TotalLevels, indexed by
	 * the stored difficulty index.
	 */
	public static final StringsBase[] DiffTextIDs=new StringsBase[]{com.pelvavik.engine.puzzles.Strings.level1_diff, com.pelvavik.engine.puzzles.Strings.level2_diff, com.pelvavik.engine.puzzles.Strings.level3_diff,  com.pelvavik.engine.puzzles.Strings.level4_diff
		, com.pelvavik.engine.puzzles.Strings.level5_diff
		, com.pelvavik.engine.puzzles.Strings.level6_diff
		};
	
	public Levels(iScreenView sv, iHost h){
		// A stored "currentDiffIdx" outside 0 to 5 would throw ArrayIndexOutOfBoundsException
		// here.
		super(sv, h, App.GameID, Helpers.DiffNames, Helpers.TotalLevels, Game.class, new TiledImage(App.theme.MAINMENU_BKG), new MenuHeader(AppResources.getString(DiffTextIDs[h.localStorage_getIntItem("currentDiffIdx")])), new Image(Images.shadow), new TrainTracksLevelsLayout(h));
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
		levels.setItem(currentDiff, Helpers.TotalLevels[currentDiffIdx], 157, 90, 30.0F);
	}

}
