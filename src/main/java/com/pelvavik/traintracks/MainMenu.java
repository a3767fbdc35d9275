/*
 * Builds the main menu screen from themed images and buttons, passed to PuzzleMainMenu in a fixed
 * argument order. Each screen class argument follows the button it is passed after: Rules,
 * SelectLevel, MorePuzzles and SettingsScreen. The base also receives the run-days counter read
 * from local storage, the difficulty names and the level counts.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.PuzzleMainMenu;

public class MainMenu extends PuzzleMainMenu<SavedGame> {

	public MainMenu(iScreenView sv,	iHost h) {
		super(
			SavedGame.class,  sv, h, App.GameID, Helpers.APP_NAME, h.localStorage_getIntItem("APP_RUN_DAYS_COUNTER"), Helpers.DiffNames, Helpers.TotalLevels
			, true
			, true
			, null
			, new TiledImage(App.theme.MAINMENU_BKG)
			, new Image(App.theme.MAINMENU_LOGO)
			, new MenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.rules_button_text))
			, Rules.class
			, new MenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.play_button_text))
			, SelectLevel.class
			, new ProVersionMenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.pro_version_button_text))
			, new MorePuzzlesMenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.more_puzzles_button_text))
			, MorePuzzles.class
			, new MenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.rate_button_text))
			, new MenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.settings_button_text))
			, SettingsScreen.class
			, new SignInMenuButton(AppResources.getString(com.pelvavik.engine.puzzles.Strings.signin_button_text))
			, null
		,220, 90, 300, 50, 0, 357, 210, Helpers.curGooglePackage);
		// Runs after the base constructor returns, so these theme colours are applied to the host
		// last.
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
	}
	
}
