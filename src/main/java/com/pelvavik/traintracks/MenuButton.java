/*
 * A Button subclass that gives every menu button the same theme styling and font, whichever base
 * constructor is used.
 */
package com.pelvavik.traintracks;

import CS.System.ActionVoid;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Fonts;

public class MenuButton extends Button {
	/**
	 * Each constructor calls this after super, so these settings replace whatever the base set. A
	 * new constructor must also call it.
	 */
	public void Init(){
		this.borderWidth=4;
		setFont(AppResources.getFont(Fonts.russo));
		setTextColor(App.theme.MENU_BUTTON_TEXT_COLOR);
		setBackgroundColor(App.theme.MENU_BUTTON_BACKGROUND_COLOR);
		setBorderColor(App.theme.MENU_BUTTON_BORDER_COLOR);
	}
	public MenuButton(String text) {
		super(text);
		Init();
	}
	public MenuButton(String text, int[][] backgrounds,ActionVoid onClick) {
		super(text, backgrounds, onClick);
		Init();
	}
	public MenuButton(String text, final int x,final int y,final int width,final int height,final ActionVoid onClick) {
		super(text, x, y, width, height, onClick);
		Init();
	}
}
