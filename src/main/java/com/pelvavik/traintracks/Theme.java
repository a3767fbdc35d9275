/*
 * Holds the colours and image identifiers that the drawing code reads, in a light set and a dark
 * set. The constructor reads the integer stored under "THEME" in the host's local storage and
 * applies the dark set when it is 1. Every other stored value applies the light set. Each theme
 * method writes its own number back under that key and then reassigns the public fields, so
 * calling one later switches this object in place and persists the choice. The layouts in this
 * document copy some of these fields into fonts and bitmaps when they are built. Those copies keep
 * the old theme until the layout is rebuilt.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.Color;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.iHost;

public class Theme {
	/**
	 * Set only by the two theme methods: true after DarkTheme and false after WhiteTheme. It tells
	 * callers which set the other fields currently hold.
	 */
	public boolean IS_NIGHT_THEME = false;

	public int GAME_BACKGROUND_COLOR = Color.WHITE;
	public int GAME_BUTTON_TEXT_COLOR = Color.BLACK;

	public Images GAME_BOTTOM_BKG = Images.bottom_bar;
	public Images GAME_BOTTOM_BKG_LAND = Images.bottom_bar_land;

	public int GAME_FIELD_BACKGROUND_COLOR = Color.BLACK;
  	public int GAME_BUTTON_ONBKG = Color.YELLOW;

  	public int LEVELS_ITEM_TIME = Color.BLACK;
	public int BANNER_SPLITTER_COLOR = Color.BLACK;
	
	public int NONCLIENT_AREA_COLOR = Color.WHITE;
	
	public int SETTINGS_ITEM_TEXT = Color.BLACK;
	/**
	 * Both theme methods assign this same green, so checked settings text looks identical in
	 * either theme.
	 */
	public int SETTINGS_ITEM_TEXT_CHECKED = Color.rgb(0, 190, 0);
	public int SETTINGS_ITEM_BKG = Color.rgb(247, 247, 247);
	public int SETTINGS_ITEM_SEPARATOR = Color.rgb(204, 204, 204);
	public int SETTINGS_ITEM_CHECKBOX_BORDER = Color.BLACK;
	public int SETTINGS_ITEM_CHECKBOX_TICK = Color.rgb(0, 127, 14);
	
	public Images LEVEL_ITEM_BKG_IMAGE_COMPLETE            = Images.green_level;
	public Images LEVEL_ITEM_BKG_IMAGE_COMPLETE_PRESSED    = Images.green_level_pressed;
	public Images LEVEL_ITEM_BKG_IMAGE_INPROGRESS          = Images.yellow_level;
	public Images LEVEL_ITEM_BKG_IMAGE_INPROGRESS_PRESSED  = Images.yellow_level_pressed;
	public int LEVEL_ITEM_BKG_COLOR_NEW						= Color.WHITE;
	/**
	 * 0x77 is 119, a mid grey for a pressed new-level cell in the light set. The dark set uses 104
	 * unpressed and 174 pressed, so the pressed state is lighter there instead of darker.
	 */
	public int LEVEL_ITEM_BKG_COLOR_NEW_PRESSED				= Color.rgb(0x77, 0x77, 0x77);
	public int LEVEL_ITEM_BORDER_COLOR						= Color.BLACK;
	public int LEVEL_ITEM_BORDER_BONUS_AVAILABLE_COLOR		= Color.rgb(178, 0, 255);
	public int LEVEL_ITEM_TEXT_COLOR						= Color.BLACK;
	/**
	 * Alpha 255 makes this fully opaque. The dark set keeps full alpha but uses a brighter yellow,
	 * 255, 216, 0.
	 */
	public int MENU_SIGNIN_BUTTON_TEXT_COLOR				= Color.argb(255, 168, 131, 0);

	public int VERSION_TEXT_COLOR							= Color.GRAY;

	public int HEADER_LABEL_TEXT_COLOR						= Color.BLACK;
	public Images HEADER_BKG								= Images.top_bar;
	public Images HEADER_BACKBUTTON_IMAGE					= Images.back;
	public Images HEADER_UNDOBUTTON_IMAGE					= Images.undo;
	public Images HEADER_MENUBUTTON_IMAGE					= Images.menu;
	public Images HINT_IMAGE								= Images.hint;
	public Images HEADER_HINT_DISABLED_IMAGE				= Images.hint_disabled;
	public Images HEADER_HINT_LOADING_IMAGE					= Images.hint_loading;

	public Images MAINMENU_BKG								= Images.menu_bkg;
	public Images MAINMENU_LOGO								= Images.logo;
	public int MENU_BUTTON_TEXT_COLOR						= Color.BLACK;
	public int MENU_BUTTON_BACKGROUND_COLOR					= Color.WHITE;
	public int MENU_BUTTON_BORDER_COLOR						= Color.BLACK;
	public int RULES_TEXT_COLOR								= Color.BLACK;

	public int GAME_HEADER_COLOR							= Color.BLACK;
	public int GAME_HEADER_MATCH_COLOR						= Color.LTGRAY;

	public int GAME_BUTTON_BKG								= Color.WHITE;
	public int GAME_BUTTON_BKG_ON							= Color.YELLOW;
	public int GAME_BUTTON_BKG_PRESSED						= Color.rgb(255, 198, 0);
	public int GAME_BUTTON_BORDER							= Color.BLACK;
	public int GAME_FIELD_GRASS_BKG							= Color.rgb(154, 205, 146);
	public int GAMEFIELD_CELL_SELECTED_BKG					= Color.YELLOW;

	public int BONUS_MENU_BUTTON_TEXT_COLOR					= Color.rgb(178, 0, 255);
	public int BONUS_MENU_BUTTON_BORDER_COLOR				= Color.BLACK;
	public int ACTIVE_BONUS_MENU_BUTTON_BORDER_COLOR		= Color.rgb(178, 0, 255);

	public int BONUS_RATING_PANEL_BKG_COLOR					= Color.WHITE;
	public int BONUS_RATING_PANEL_TEXT1_COLOR				= Color.BLACK;

	/**
	 * Neither theme method assigns the two dialog colours, so they keep these initial values in
	 * both themes.
	 */
	public int DIALOG_BORDER_COLOR							= Color.BLACK;
	/**
	 * Alpha 165 of 255 gives black at about 65% opacity, so content behind a dialog stays faintly
	 * visible.
	 */
	public int DIALOG_BACKGROUND_COLOR						= Color.argb(165, 0, 0, 0);
	
	public int MORE_PUZZLES_TEXT_COLOR						= Color.BLACK;
	public int MORE_PUZZLE_ITEM_BORDER_COLOR                = Color.BLACK;
	
	public int GAME_BOLD_BORDER_COLOR = Color.BLACK;
	public int GAME_USER_DIGIT_COLOR  = Color.BLACK;

	/**
	 * Either branch rewrites the stored value, so after construction the key always holds exactly
	 * 0 or 1.
	 */
	public Theme(iHost host) {
		if (host.localStorage_getIntItem("THEME") == 1){
			DarkTheme(host);
		} else {
			WhiteTheme(host);
		}
	}
	
	/**
	 * Stores 0 first, then reassigns the fields to their light values. The constructor always ends
	 * in this method or DarkTheme, so the field initializers above never survive construction.
	 */
	public void WhiteTheme(iHost host) {
		IS_NIGHT_THEME = false;
		host.localStorage_setIntItem("THEME", 0);

		SETTINGS_ITEM_TEXT_CHECKED = Color.rgb(0, 190, 0);
		LEVELS_ITEM_TIME = Color.BLACK;
		BANNER_SPLITTER_COLOR = Color.BLACK;
		NONCLIENT_AREA_COLOR = Color.WHITE;
		SETTINGS_ITEM_TEXT = Color.BLACK;
		SETTINGS_ITEM_BKG = Color.rgb(247, 247, 247);
		SETTINGS_ITEM_SEPARATOR = Color.rgb(204, 204, 204);
		SETTINGS_ITEM_CHECKBOX_BORDER = Color.BLACK;
		SETTINGS_ITEM_CHECKBOX_TICK = Color.rgb(0, 127, 14);

		MAINMENU_BKG = Images.menu_bkg;
		MAINMENU_LOGO = Images.logo;
		MENU_BUTTON_TEXT_COLOR = Color.BLACK;
		MENU_BUTTON_BACKGROUND_COLOR = Color.WHITE;
		MENU_BUTTON_BORDER_COLOR = Color.BLACK;
		VERSION_TEXT_COLOR = Color.GRAY;
		RULES_TEXT_COLOR = Color.BLACK;

		HEADER_LABEL_TEXT_COLOR = Color.BLACK;
		HEADER_BKG = Images.top_bar;
		MENU_SIGNIN_BUTTON_TEXT_COLOR = Color.argb(255, 168, 131, 0);
		HEADER_BACKBUTTON_IMAGE = Images.back;
		HEADER_UNDOBUTTON_IMAGE = Images.undo;
		HEADER_MENUBUTTON_IMAGE = Images.menu;
		HINT_IMAGE = Images.hint;
		HEADER_HINT_DISABLED_IMAGE = Images.hint_disabled;
		HEADER_HINT_LOADING_IMAGE = Images.hint_loading;

		MORE_PUZZLES_TEXT_COLOR = Color.BLACK;
		MORE_PUZZLE_ITEM_BORDER_COLOR = Color.BLACK;
		LEVEL_ITEM_TEXT_COLOR = Color.BLACK;

		GAME_BACKGROUND_COLOR = Color.WHITE;
		GAME_BUTTON_TEXT_COLOR = Color.BLACK;

		GAME_BOTTOM_BKG = Images.bottom_bar;
		GAME_BOTTOM_BKG_LAND = Images.bottom_bar_land;

	    GAME_BOLD_BORDER_COLOR = Color.BLACK;
	    GAME_USER_DIGIT_COLOR = Color.BLACK;
	    // The light field background is white, not the black of the field initializer; this
	    // assignment is what the light theme really uses.
	    GAME_FIELD_BACKGROUND_COLOR = Color.WHITE;
		GAME_BUTTON_ONBKG = Color.YELLOW;

		LEVEL_ITEM_BKG_IMAGE_COMPLETE = Images.green_level;
		LEVEL_ITEM_BKG_IMAGE_COMPLETE_PRESSED = Images.green_level_pressed;
		LEVEL_ITEM_BKG_IMAGE_INPROGRESS = Images.yellow_level;
		LEVEL_ITEM_BKG_IMAGE_INPROGRESS_PRESSED = Images.yellow_level_pressed;
		LEVEL_ITEM_BKG_COLOR_NEW = Color.WHITE;
		LEVEL_ITEM_BKG_COLOR_NEW_PRESSED = Color.rgb(0x77, 0x77, 0x77);
		LEVEL_ITEM_BORDER_COLOR = Color.BLACK;
		LEVEL_ITEM_BORDER_BONUS_AVAILABLE_COLOR = Color.rgb(178, 0, 255);

		GAME_HEADER_COLOR = Color.BLACK;
		GAME_HEADER_MATCH_COLOR = Color.LTGRAY;

		GAME_BUTTON_BKG = Color.WHITE;
		GAME_BUTTON_BKG_ON = Color.YELLOW;
		GAME_BUTTON_BKG_PRESSED = Color.rgb(255, 198, 0);
		GAME_BUTTON_BORDER = Color.BLACK;
		GAME_FIELD_GRASS_BKG = Color.rgb(154, 205, 146);

		BONUS_MENU_BUTTON_TEXT_COLOR = Color.rgb(178, 0, 255);
		BONUS_MENU_BUTTON_BORDER_COLOR = Color.BLACK;
		ACTIVE_BONUS_MENU_BUTTON_BORDER_COLOR = Color.rgb(178, 0, 255);

		BONUS_RATING_PANEL_BKG_COLOR = Color.WHITE;
		BONUS_RATING_PANEL_TEXT1_COLOR = Color.BLACK;

		GAMEFIELD_CELL_SELECTED_BKG = Color.YELLOW;

	}

	/**
	 * Stores 1 so that the next Theme built from the same host starts dark. It then switches
	 * colours to their dark values and images to their dark or night variants.
	 */
	public void DarkTheme(iHost host) {
		IS_NIGHT_THEME = true;
		host.localStorage_setIntItem("THEME", 1);

		SETTINGS_ITEM_TEXT_CHECKED = Color.rgb(0, 190, 0);
		LEVELS_ITEM_TIME = Color.WHITE;
		BANNER_SPLITTER_COLOR = Color.WHITE;
		NONCLIENT_AREA_COLOR = Color.BLACK;
		SETTINGS_ITEM_TEXT = Color.WHITE;
		SETTINGS_ITEM_BKG = Color.rgb(8, 8, 8);
		SETTINGS_ITEM_SEPARATOR = Color.rgb(51, 51, 51);
		SETTINGS_ITEM_CHECKBOX_BORDER = Color.WHITE;
		SETTINGS_ITEM_CHECKBOX_TICK = Color.rgb(0, 127, 14);
		
		MAINMENU_BKG = Images.menu_bkg_dark;
		MAINMENU_LOGO = Images.logo_dark;
		MENU_BUTTON_TEXT_COLOR = Color.WHITE;
		MENU_BUTTON_BACKGROUND_COLOR = Color.BLACK;
		MENU_BUTTON_BORDER_COLOR = Color.WHITE;
		VERSION_TEXT_COLOR = Color.GRAY;
		RULES_TEXT_COLOR = Color.WHITE;
		
	    HEADER_LABEL_TEXT_COLOR = Color.WHITE;
		HEADER_BKG = Images.top_bar_dark;
		MENU_SIGNIN_BUTTON_TEXT_COLOR = Color.argb(255, 255, 216, 0);
		HEADER_BACKBUTTON_IMAGE = Images.back_night;
		HEADER_UNDOBUTTON_IMAGE = Images.undo_night;
		HEADER_MENUBUTTON_IMAGE = Images.menu_night;
		HINT_IMAGE = Images.hint_dark;
		HEADER_HINT_DISABLED_IMAGE = Images.hint_disabled_dark;
		HEADER_HINT_LOADING_IMAGE = Images.hint_loading_dark;
		
		MORE_PUZZLES_TEXT_COLOR = Color.WHITE;
		MORE_PUZZLE_ITEM_BORDER_COLOR = Color.WHITE;
		LEVEL_ITEM_TEXT_COLOR = Color.WHITE;
		
		GAME_BACKGROUND_COLOR = Color.BLACK;
		GAME_BUTTON_TEXT_COLOR = Color.WHITE;
		
		GAME_BOTTOM_BKG = Images.bottom_bar_dark;
		GAME_BOTTOM_BKG_LAND = Images.bottom_bar_land_dark;
		
	    GAME_BOLD_BORDER_COLOR = Color.WHITE;
	    GAME_USER_DIGIT_COLOR = Color.WHITE;
	    GAME_FIELD_BACKGROUND_COLOR = Color.BLACK;
	    // The dimmed yellow 206, 206, 0 is shared by GAME_BUTTON_ONBKG, GAME_BUTTON_BKG_ON and
	    // GAMEFIELD_CELL_SELECTED_BKG. This matches the light set, which uses plain yellow for all
	    // three.
	    GAME_BUTTON_ONBKG = Color.rgb(206, 206, 0);

	    LEVEL_ITEM_BKG_IMAGE_COMPLETE = Images.green_level_night;
		LEVEL_ITEM_BKG_IMAGE_INPROGRESS = Images.yellow_level_night;
		LEVEL_ITEM_BORDER_COLOR = Color.WHITE;
		// Bonus highlights change from purple 178, 0, 255 to pink 255, 112, 235. The same pink is
		// reused below for the bonus menu button text and the active bonus border.
		LEVEL_ITEM_BORDER_BONUS_AVAILABLE_COLOR = Color.rgb(255, 112, 235);
		LEVEL_ITEM_BKG_COLOR_NEW = Color.rgb(104, 104, 104);
		LEVEL_ITEM_BKG_COLOR_NEW_PRESSED = Color.rgb(174, 174, 174);
		
		GAME_HEADER_COLOR = Color.WHITE;
		GAME_HEADER_MATCH_COLOR = Color.rgb(0x55, 0x55, 0x55);
		
		GAME_BUTTON_BKG = Color.BLACK;
		GAME_BUTTON_BKG_ON = Color.rgb(206, 206, 0);
		GAME_BUTTON_BKG_PRESSED = Color.rgb(205, 155, 0);
		GAME_BUTTON_BORDER = Color.WHITE;
		GAME_FIELD_GRASS_BKG = Color.rgb(105, 140, 100);

		BONUS_MENU_BUTTON_TEXT_COLOR = Color.rgb(255, 112, 235);
		BONUS_MENU_BUTTON_BORDER_COLOR  = Color.rgb(150, 150, 150);
		ACTIVE_BONUS_MENU_BUTTON_BORDER_COLOR  = Color.rgb(255, 112, 235);
		
		BONUS_RATING_PANEL_BKG_COLOR = Color.BLACK;
		BONUS_RATING_PANEL_TEXT1_COLOR = Color.WHITE;

		GAMEFIELD_CELL_SELECTED_BKG = Color.rgb(206, 206, 0);
	}
}
