/*
 * Bonus-levels menu button, styled like the other menu buttons but with bonus text and border
 * colours.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.puzzles.BonusLevelsMenuButtonBase;

public class BonusLevelsMenuButton extends BonusLevelsMenuButtonBase {
    
    public BonusLevelsMenuButton(String text) {
        super(text);

        borderWidth = 4;
        setFont(AppResources.getFont(Fonts.russo));
        setTextColor(App.theme.BONUS_MENU_BUTTON_TEXT_COLOR);
        setBackgroundColor(App.theme.MENU_BUTTON_BACKGROUND_COLOR);
        setBorderColor(App.theme.BONUS_MENU_BUTTON_BORDER_COLOR);
    }

    @Override
    public void setBonusAvailability(boolean value) {
        super.setBonusAvailability(value);
        // Runs after the base class takes the value; the border shows the active colour while a
        // bonus is available and the plain bonus colour otherwise.
        setBorderColor(value ? App.theme.ACTIVE_BONUS_MENU_BUTTON_BORDER_COLOR : App.theme.BONUS_MENU_BUTTON_BORDER_COLOR);
    }
}
