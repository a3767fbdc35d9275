/*
 * Builds the difficulty menu as one column of buttons inside a single container, over the menu
 * background. A difficulty button stores its index in local storage under "currentDiffIdx" before
 * opening Levels, so Levels reads the index after the tap. layout centres the container at a fixed
 * width. onShow asks PuzzleHelpers on every show whether a bonus level is available and passes the
 * answer to the bonus button.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.PuzzleHelpers;

/**
 * The difficulty choice: one button per entry of Levels.DiffTextIDs, which stores its index as
 * "currentDiffIdx" and opens Levels, then the bonus button, which opens BonusLevels.
 */
public class SelectLevel extends Screen {
	private final Component buttons = new Component();
	private BonusLevelsMenuButton bonusButton;

	public SelectLevel(iScreenView sv, final iHost h) {
		super(sv, h);
		// Runs one step past the last difficulty; that extra step (i == length) builds the bonus
		// button. bonusButton is therefore set whenever the constructor completes.
		for (int i = 0; i <= Levels.DiffTextIDs.length; i++) {
			// A final copy of i, so that each click lambda keeps its own index.
			final int diffIdx = i;
			Button button;
			if (i < Levels.DiffTextIDs.length) {
				button = new MenuButton(AppResources.getString(Levels.DiffTextIDs[i]));
				button.setOnClick(() -> {
					h.localStorage_setIntItem("currentDiffIdx", diffIdx);
					h.OpenScreen(Levels.class);
				});
			} else {
				button = bonusButton = new BonusLevelsMenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.bonus_diff));
				button.setOnClick(() -> h.OpenScreen(BonusLevels.class));
			}
			button.setLeft(0);
			button.setRight(0);
			// Rows are 50 high and start every 66, leaving a 16 gap between them. For example, i =
			// 2 sits at top 162, and the bonus button after three difficulties sits at 228.
			button.setTop(30 + i * 66);
			button.setHeight(50);
			buttons.AddChild(button);
		}
		AddLayers(new TiledImage(App.theme.MAINMENU_BKG), buttons, new Image(Images.shadow), new MenuHeader(AppResources.getString(com.pelvavik.engine.puzzles.Strings.play_button_text)));
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
	}

	/** The buttons keep the main menu's width of 300, centred, in portrait and in landscape. */
	@Override
	public void layout(float parentWidth, float parentHeight, boolean isLandscape) {
		// The cast applies to parentWidth - 300 before the division, so this is integer division.
		// For example, a width of 481 gives 181 / 2 = 90. Widths under 300 give a negative left.
		buttons.setLeft((int) (parentWidth - 300) / 2);
		buttons.setWidth(300);
		super.layout(parentWidth, parentHeight, isLandscape);
	}

	@Override
	public void onShow() {
		bonusButton.setBonusAvailability(PuzzleHelpers.IsBonusLevelAvailable(host, Helpers.APP_NAME));
	}
}
