// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the bonus levels' screen. "+" takes the next bonus level from the
// bonus-level server and opens it, or says that none is available; another item opens its level.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.MessageBox2;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;

public class BonusLevelsScreen extends PuzzleLevelsScreen {
	protected BonusLevelsLayout levels;

	public BonusLevelsScreen(iScreenView view, iHost host, String gameID, Class<?> gameClass, TiledImage background, PuzzleGameHeader header,
			Image shadow, BonusLevelsLayout layout, String appName) {
		super(view, host, PuzzleHelpers.BONUS_DIFF, gameClass, background, header, shadow, layout);
		levels = layout;
		MessageBox2 noBonus = new MessageBox2(AppResources.getString(Strings.no_bonus_level_text), AppResources.getString(Strings.ok_button_text),
				480, 700, 700, 480, 440, 280, 600, 280);
		noBonus.setOnClick(() -> noBonus.setVisibility(false));
		noBonus.setVisibility(false);
		AddChild(noBonus);
		layout.onItemClick = n -> {
			int level = n == 0 ? PuzzleHelpers.TakeBonusLevel(host, appName) : layout.totalItems - n - 1;
			if (level < 0) noBonus.setVisibility(true);
			else OpenLevel(gameClass, PuzzleHelpers.BONUS_DIFF, level);
		};
	}
}
