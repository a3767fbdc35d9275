/*
 * On-screen action button for the puzzle: a touch either toggles multi-select mode or applies the
 * button's action id to every selected cell through game.processUP. The action id depends on
 * field.isTurned, choosing between id and turnedId, and Draw uses the same choice to highlight the
 * button whose id matches the value from setSelectedId. First-use hint dialogs are shown once
 * each, tracked by flags in the host's local storage.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.Point;
import com.pelvavik.engine.iCanvas;

class GameButton extends Button {
    private int selectedId = -3;
    
    private Game game;
    private GameField field;
    private int id;
    /**
     * Action id used while the field is turned; the first constructor makes it equal to id.
     */
    private int turnedId;
    private Bitmap img = null;
    private int selectedBkgColor = 0xFF000000;
    
    public GameButton(Game game, GameField field, int id) {
        super("");
        
        this.game = game;
        this.field = field;
        this.id = id;
        this.turnedId = id;
        bkgColor = App.theme.GAME_BUTTON_BKG;
        selectedBkgColor = App.theme.GAME_BUTTON_BKG_ON;
        pressedBkgColor = App.theme.GAME_BUTTON_BKG_PRESSED;
        
    }
    
    public GameButton(Game game, GameField field, Images image, int id, int turnedId) {
        super("");
        
        this.game = game;
        this.field = field;
        this.id = id;
        this.turnedId = turnedId;
        bkgColor = App.theme.GAME_BUTTON_BKG;
        selectedBkgColor = App.theme.GAME_BUTTON_BKG_ON;
        pressedBkgColor = App.theme.GAME_BUTTON_BKG_PRESSED;
        img = AppResources.getImage(image);
        
    }    
    
    @Override
    public void onTouchStart(boolean isLandscape, float x, float y) {
        super.onTouchStart(isLandscape, x, y);
        
        // Same id choice as in Draw, so the highlighted button and the performed action always
        // agree.
        int actionId = field.isTurned ? this.turnedId : this.id;
        
        // -1 is the multiselect toggle button
        if(actionId == -1) {
            // The flag is written right after showing the dialog, so the hint appears only on the
            // first toggle ever.
            if(!game.host.localStorage_getBooleanItem("multiselectFirstDialogShown", false)) {
                game.multiselectModeFirstClickDialog.setVisibility(true);
                game.host.localStorage_setBooleanItem("multiselectFirstDialogShown", true);
            }
            
            game.isMultiSelectedMode = !game.isMultiSelectedMode;
            game.UpdateButtonsStatus();
        }
        else {
            // Locks the shared selection so the empty check, the loop and the clear act on one
            // consistent state.
            synchronized (game.selectedCells) {
                if(game.selectedCells.size() == 0) {
                    if(!game.host.localStorage_getBooleanItem("selectFirstDialogShown", false)) {
                        game.selectCellFirstFirstClickDialog.setVisibility(true);
                        game.host.localStorage_setBooleanItem("selectFirstDialogShown", true);
                    }
                }
                else
                {
                    // Loops over a snapshot array rather than the live collection, so the loop is
                    // unaffected if the selection changes during processUP.
                    Point[] cells = game.selectedCells.ToArray(Point.class);
                    for (Point cell : cells) {
                        game.processUP(cell.x, cell.y, actionId);
                    }

                    // A single cell selected outside multi-select mode stays selected, so pressing
                    // several buttons keeps acting on it; two or more cells, or multi-select mode,
                    // clear the selection after one action.
                    if (game.isMultiSelectedMode || game.selectedCells.size() > 1)
                        game.selectedCells.clear();
                }
            }
        }
        
        invalidate();
    }
    
    @Override
    public void Draw(iCanvas g, boolean isLandscape) {
        float width = getComputedWidth(isLandscape);
        float height = getComputedHeight(isLandscape);

        // Image fills 80% of each side and is centred; for a 100x60 button it is 80x48 at (10,6).
        float imgSizeRatio = 0.8f;
        
        float img_width = width * imgSizeRatio;
        float img_height = height * imgSizeRatio;
        float img_x = (width - img_width) / 2f;
        float img_y = (height - img_height) / 2f;

        int actionId = field.isTurned ? this.turnedId : this.id;
        
        boolean itemSelected = actionId == selectedId;
        
        // The pressed colour takes priority over the selected highlight.
        if(isPressed) {
            g.drawRoundFilledRect(0, 0, width, height, 20, 20, pressedBkgColor);
        }
        else {
            g.drawRoundFilledRect(0, 0, width, height, 20, 20, itemSelected ? selectedBkgColor : bkgColor);
        }
        
        if(img != null)
            g.drawBitmap(img, img_x, img_y, img_width, img_height);
        
        // Border is inset by 2 pixels on each side with a stroke of 4.
        g.drawRoundRect(2, 2, width-4, height-4, 10, 10, App.theme.GAME_BUTTON_BORDER, 4);
    }

    /**
     * Stores the currently chosen action id; this button shows highlighted when its own action id
     * equals it.
     */
    public void setSelectedId(int value) {
        selectedId = value;
        invalidate();
    }
}
