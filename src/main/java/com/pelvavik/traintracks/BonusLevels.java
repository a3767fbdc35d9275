/*
 * Bonus-levels screen for this game: it passes the generic base screen the game id, the Game
 * class, a themed tiled background, a header titled from the shared bonus_diff string, a shadow, a
 * game-specific layout and the app name, then sets host colours.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.BonusLevelsScreen;

public class BonusLevels extends BonusLevelsScreen {
    
    public BonusLevels(iScreenView parent, iHost host) {
        super(parent, host, 
                App.GameID,
                Game.class,
                new TiledImage(App.theme.MAINMENU_BKG),
                new MenuHeader(AppResources.getString(com.pelvavik.engine.puzzles.Strings.bonus_diff)),
                new Image(Images.shadow),
                new TrainTracksBonusLevelsLayout(host),
                Helpers.APP_NAME
                );
        
        
        host.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
        host.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
        // Sets each level tile in the inherited levels list to 157 by 90.
        this.levels.setItemsSize(157, 90);
    }
}
