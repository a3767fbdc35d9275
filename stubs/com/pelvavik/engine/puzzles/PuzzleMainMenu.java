// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the main menu: background, logo and the buttons passed in. Rules, play,
// more puzzles and settings open their screens; pro version and rate open store pages. The
// more-puzzles button gets its badge when the catalogue holds a game not seen before.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.Button;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.standins.MorePuzzlesCatalog;

import java.util.ArrayList;

public class PuzzleMainMenu<T> extends Screen {
	private final Image logo;
	private final java.util.List<Button> buttons = new ArrayList<>();
	private final int portraitButtonsTop, landscapeButtonsTop, buttonWidth, buttonHeight, logoTop, logoWidth, logoHeight;

	/**
	 * The saved-game type, run days, difficulty lists and the two null slots are not used by this
	 * stand-in. The flags say whether the pro-version and the more-puzzles buttons show. The seven
	 * ints place the buttons (top in portrait, top in landscape, width, height) and the logo (top,
	 * width, height); in landscape the logo takes the left half and the buttons the right.
	 */
	public PuzzleMainMenu(Class<T> savedGameType, iScreenView view, iHost host, String gameID, String appName, int runDays,
			String[] diffNames, int[] totalLevels, boolean showProVersion, boolean showMorePuzzles, Object unused1,
			TiledImage background, Image logo, Button rules, Class<?> rulesScreen, Button play, Class<?> playScreen, Button proVersion,
			Button morePuzzles, Class<?> morePuzzlesScreen, Button rate, Button settings, Class<?> settingsScreen, Button signIn,
			Object unused2, int portraitButtonsTop, int landscapeButtonsTop, int buttonWidth, int buttonHeight, int logoTop, int logoWidth,
			int logoHeight, String googlePackage) {
		super(view, host);
		this.logo = logo;
		this.portraitButtonsTop = portraitButtonsTop;
		this.landscapeButtonsTop = landscapeButtonsTop;
		this.buttonWidth = buttonWidth;
		this.buttonHeight = buttonHeight;
		this.logoTop = logoTop;
		this.logoWidth = logoWidth;
		this.logoHeight = logoHeight;
		AddChild(background);
		AddChild(logo);
		rules.setOnClick(() -> host.OpenScreen(rulesScreen));
		play.setOnClick(() -> host.OpenScreen(playScreen));
		proVersion.setOnClick(() -> host.OpenStorePage(googlePackage + ".pro"));
		morePuzzles.setOnClick(() -> host.OpenScreen(morePuzzlesScreen));
		rate.setOnClick(() -> host.OpenStorePage(googlePackage));
		settings.setOnClick(() -> host.OpenScreen(settingsScreen));
		for (Button b : new Button[] { rules, play, showProVersion ? proVersion : null, showMorePuzzles ? morePuzzles : null, rate, settings, signIn }) {
			if (b == null) continue;
			buttons.add(b);
			AddChild(b);
		}
		for (String[] entry : MorePuzzlesCatalog.Entries(googlePackage)) {
			if (!host.localStorage_getBooleanItem(MorePuzzlesCatalog.SEEN + entry[1], false)) ((iMorePuzzlesMenuButton) morePuzzles).enableNewGameBadge();
		}
	}

	@Override
	public void layout(float parentWidth, float parentHeight, boolean isLandscape) {
		float half = isLandscape ? parentWidth / 2 : parentWidth;
		logo.setLeft((int) (half - logoWidth) / 2);
		logo.setTop(isLandscape ? (int) (parentHeight - logoHeight) / 2 : logoTop);
		logo.setWidth(logoWidth);
		logo.setHeight(logoHeight);
		for (int i = 0; i < buttons.size(); i++) {
			Component b = buttons.get(i);
			b.setLeft((int) ((isLandscape ? half : 0) + (half - buttonWidth) / 2));
			b.setTop((isLandscape ? landscapeButtonsTop : portraitButtonsTop) + i * (buttonHeight + 8));
			b.setWidth(buttonWidth);
			b.setHeight(buttonHeight);
		}
		super.layout(parentWidth, parentHeight, isLandscape);
	}
}
