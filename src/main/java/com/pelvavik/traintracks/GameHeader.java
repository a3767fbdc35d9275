/*
 * Builds the game's top bar on the shared puzzle header: a tiled theme background, the title
 * label, and back, undo, hint and menu buttons, with the hint button also given disabled and
 * loading images. After construction it sets background colour 0 and switches the inherited title
 * label to the Russo font and the theme's header text colour.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Label;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.puzzles.PuzzleGameHeader;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderButton;
import com.pelvavik.engine.puzzles.PuzzleGameHeaderHintButton;

public class GameHeader extends PuzzleGameHeader {
    public GameHeader(String title) {
        super(50, 5, 2, new TiledImage(App.theme.HEADER_BKG, 480, 60), new Label(title),
                new PuzzleGameHeaderButton(App.theme.HEADER_BACKBUTTON_IMAGE),
                new PuzzleGameHeaderButton(App.theme.HEADER_UNDOBUTTON_IMAGE),
                new PuzzleGameHeaderHintButton(App.theme.HINT_IMAGE, App.theme.HEADER_HINT_DISABLED_IMAGE, App.theme.HEADER_HINT_LOADING_IMAGE),
                new PuzzleGameHeaderButton(App.theme.HEADER_MENUBUTTON_IMAGE),
                false, 0, 0
        );
        setBackgroundColor(0);
        headerText.setFont(AppResources.getFont(Fonts.russo));
        headerText.setTextColor(App.theme.HEADER_LABEL_TEXT_COLOR);
    }
}
