package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.standins.SignIn;

/**
 * Signs the player in or out; it reads "sign out" while signed in, also on a menu built after
 * signing in.
 */
public class SignInMenuButton extends MenuButton {
	public SignInMenuButton(String text) {
		super(text);
		setTextColor(App.theme.MENU_SIGNIN_BUTTON_TEXT_COLOR);
		showState(text);
		setOnClick(() -> {
			if (SignIn.IsSignedIn()) SignIn.SignOut();
			else SignIn.SignIn();
			showState(text);
		});
	}

	private void showState(String signInText) {
		setText(SignIn.IsSignedIn() ? AppResources.getString(com.pelvavik.traintracks.core.Strings.signout_button_text) : signInText);
	}
}
