/*
 * Menu button that applies the menu theme (font, colours, 4-pixel border) in each constructor and
 * paints an ad label bitmap in its top-left corner over the normal button drawing.
 */
package com.pelvavik.traintracks;

import CS.System.ActionVoid;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.iCanvas;

public class AdMenuButton extends Button {
    private Bitmap adLabel;
    /**
     * Shared setup called by every constructor after super, so these theme values are applied
     * after the base constructor has run; it also loads the label bitmap for this button.
     */
    public void Init() {
        adLabel = AppResources.getImage(Images.ad_label);

        borderWidth = 4;
        setFont(AppResources.getFont(Fonts.russo));
        setTextColor(App.theme.MENU_BUTTON_TEXT_COLOR);
        setBackgroundColor(App.theme.MENU_BUTTON_BACKGROUND_COLOR);
        setBorderColor(App.theme.MENU_BUTTON_BORDER_COLOR);
    }

    public AdMenuButton(String text) {
        super(text);
        Init();
    }
    
    public AdMenuButton(String text, int[][] polygon, ActionVoid onClick) {
        super(text, polygon, onClick);
        Init();
    }

    public AdMenuButton(String text, int x, int y, int width, int height, ActionVoid onClick) {
        super(text, x, y, width, height, onClick);
        Init();
    }

    @Override
    public void Draw(iCanvas g, boolean isLandscape) {
        super.Draw(g, isLandscape);
        // Drawn after super.Draw so the 29x20 label sits over the button's background and border,
        // always at the origin whatever the button size.
        g.drawBitmap(adLabel, 0, 0, 29, 20);
    }

}
