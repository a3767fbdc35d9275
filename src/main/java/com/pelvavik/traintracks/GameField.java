/*
 * Draws the track puzzle grid and turns taps into cell selections. init sizes a virtual layout in
 * fixed units: 160 per cell, 100-unit header bands and an 18-unit margin around the grid. Draw and
 * onTouchStart fit that layout into the component with the same letterbox scale and centring
 * shift, and both rotate it by 90 degrees when the component is taller than wide and the grid is
 * not square. Draw reads the game's cell values, selection, hint and error state to pick track
 * images and header colours. onTouchStart maps a tap back into layout units, snaps it to the
 * nearest cell and toggles that cell in the game's shared selection list, holding a lock on that
 * list.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Bitmap;
import com.pelvavik.engine.Color;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.Point;
import com.pelvavik.engine.TextAlignment;
import com.pelvavik.engine.TextVerticalAlignment;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iFont;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.engine.puzzles.ShowErrorOption;

public class GameField extends Component {
    private Game game;
    private iFont cellText, fontHeaderMatch, fontHeaderMismatch, fontRed;
    /**
     * Layout size in virtual units; init replaces these 1000 defaults.
     */
    private float GAME_FIELD_WIDTH = 1000.0f;
    private float GAME_FIELD_HEIGHT = 1000.0f;
    private float FIELD_LEFT, FIELD_TOP;
    private float BLOCK_WIDTH;
    /**
     * Recomputed at the start of every Draw and every touch, so it always reflects the latest
     * layout decision.
     */
    public boolean isTurned;
    private int FIELDSIZEX, FIELDSIZEY;
    private int LEFT_HEADER_WIDTH = 100;
    private int RIGHT_HEADER_WIDTH = 100;
    private int TOP_HEADER_HEIGHT = 100;
    private int BOTTOM_HEADER_HEIGHT = 100;
    /**
     * Zero means Draw paints no background fill.
     */
    private int bkgColor = 0;

    private Bitmap trackCross = AppResources.getImage(Images.cross);
    private Bitmap trackDraft = AppResources.getImage(Images.track_draft);
    private Bitmap trackDraftR = AppResources.getImage(Images.track_draft_red);
    private Bitmap trackTB = AppResources.getImage(Images.track_tb);
    private Bitmap trackBL = AppResources.getImage(Images.track_bl);
    private Bitmap trackBR = AppResources.getImage(Images.track_br);
    private Bitmap trackLR = AppResources.getImage(Images.track_lr);
    private Bitmap trackTL = AppResources.getImage(Images.track_tl);
    private Bitmap trackTR = AppResources.getImage(Images.track_tr);
    private Bitmap trackTBR = AppResources.getImage(Images.track_tb_red);
    private Bitmap trackBLR = AppResources.getImage(Images.track_bl_red);
    private Bitmap trackBRR = AppResources.getImage(Images.track_br_red);
    private Bitmap trackLRR = AppResources.getImage(Images.track_lr_red);
    private Bitmap trackTLR = AppResources.getImage(Images.track_tl_red);
    private Bitmap trackTRR = AppResources.getImage(Images.track_tr_red);

    private ShowErrorOption showErrorOption = ShowErrorOption.Immediately;

    public GameField(Game game, iHost host) {
        this.game = game;
        // The stored integer is converted by ordinal, so it has to follow the declaration order of
        // ShowErrorOption.
        this.showErrorOption = ShowErrorOption.fromOrdinal(host.localStorage_getIntItem("showErrorOption"));
        this.init();

        this.cellText = AppResources.getFont(Fonts.arial);
        this.cellText.setSize(130f);
        this.cellText.setColor(App.theme.GAME_USER_DIGIT_COLOR);

        // font is inherited from Component and is the default for the A and B labels and the row
        // and column numbers.
        this.font = AppResources.getFont(Fonts.arial);
        this.font.setSize(100f);
        this.font.setColor(App.theme.GAME_HEADER_COLOR);

        this.fontHeaderMatch = AppResources.getFont(Fonts.arial);
        this.fontHeaderMatch.setSize(100f);
        this.fontHeaderMatch.setColor(App.theme.GAME_HEADER_MATCH_COLOR);

        this.fontHeaderMismatch = AppResources.getFont(Fonts.arial);
        this.fontHeaderMismatch.setSize(100f);
        this.fontHeaderMismatch.setColor(Color.RED);

        this.fontRed = AppResources.getFont(Fonts.arial);
        this.fontRed.setSize(100f);
        this.fontRed.setColor(Color.RED);
    }

    /**
     * Must run before the first Draw or touch, and again whenever the game's grid size changes,
     * because every layout value comes from the sizes copied here. Example for an 8 by 8 grid:
     * 8*160+36 = 1316, plus 200 of headers, gives 1516 units each way, and the grid starts at
     * 118,118.
     */
    public void init() {
        this.FIELDSIZEX = game.FIELDSIZEX;
        this.FIELDSIZEY = game.FIELDSIZEY;
        BLOCK_WIDTH = 160;

        // The 36 is an 18-unit margin on each side of the grid, matching the 18 added to
        // FIELD_LEFT and FIELD_TOP.
        GAME_FIELD_WIDTH = FIELDSIZEX * BLOCK_WIDTH + 36;
        GAME_FIELD_WIDTH += LEFT_HEADER_WIDTH + RIGHT_HEADER_WIDTH;
        GAME_FIELD_HEIGHT = FIELDSIZEY * BLOCK_WIDTH + 36;
        GAME_FIELD_HEIGHT += TOP_HEADER_HEIGHT + BOTTOM_HEADER_HEIGHT;

        FIELD_LEFT = LEFT_HEADER_WIDTH + 18;
        FIELD_TOP = TOP_HEADER_HEIGHT + 18;
    }

    @Override
    public void onTouchStart(boolean isLandscape, float x, float y) {
        // Taps are ignored after a win, during a hint animation, and while the hint highlight
        // timer is above 120.
        if (game.isWonMode) return;
        if (game.hintAnimationStep >= 0) return;
        if (game.hintedHightlightTimer > 120) return;

        float FullComputedWidth = getComputedWidth(isLandscape);
        float FullComputedHeight = getComputedHeight(isLandscape);
        // Must use the same test as Draw, otherwise taps would be mapped with a different
        // transform than the one on screen.
        isTurned = FullComputedWidth < FullComputedHeight && FIELDSIZEX != FIELDSIZEY;

        float scale, shiftx, shifty;
        if (isTurned) {
            // Layout width meets screen height here because the layout is turned; the smaller of
            // the two fitting scales is kept.
            scale = FullComputedHeight / GAME_FIELD_WIDTH;
            if (scale * GAME_FIELD_HEIGHT > FullComputedWidth) {
                scale = FullComputedWidth / GAME_FIELD_HEIGHT;
            }

            // The shifts are in layout units and split the unused space evenly, which centres the
            // field.
            shiftx = FullComputedWidth / scale - GAME_FIELD_HEIGHT;
            shiftx = shiftx / 2;
            shifty = FullComputedHeight / scale - GAME_FIELD_WIDTH;
            shifty = shifty / 2;
            // the field is drawn rotated, so screen axes map to swapped field axes
            float fieldX = GAME_FIELD_WIDTH - (int) (y / scale - shifty);
            float fieldY = (int) (x / scale - shiftx);
            x = fieldX;
            y = fieldY;
            // Taps outside the layout rectangle are dropped, but taps inside the header bands
            // still pass and snap to the nearest cell.
            if (x < 0) return;
            if (y < 0) return;

            if (x > GAME_FIELD_WIDTH) return;
            if (y > GAME_FIELD_HEIGHT) return;
        } else {
            // Example: a 758 by 1516 component and a 1516-unit square layout give scale 1, whose
            // 1516 width overflows 758, so scale becomes 0.5. Then shiftx is 0 and shifty is
            // (3032-1516)/2 = 758, which centres the field vertically.
            scale = FullComputedHeight / GAME_FIELD_HEIGHT;
            if (scale * GAME_FIELD_WIDTH > FullComputedWidth) {
                scale = FullComputedWidth / GAME_FIELD_WIDTH;
            }

            shiftx = FullComputedWidth / scale - GAME_FIELD_WIDTH;
            shiftx = shiftx / 2;
            shifty = FullComputedHeight / scale - GAME_FIELD_HEIGHT;
            shifty = shifty / 2;
            // Inverse of Draw's scale-then-translate, truncated to whole layout units.
            x = (int) (x / scale - shiftx);
            y = (int) (y / scale - shifty);
            if (x < 0) return;
            if (y < 0) return;

            if (x > GAME_FIELD_WIDTH) return;
            if (y > GAME_FIELD_HEIGHT) return;
        }

        // Brute-force search over every cell centre; the strict comparison keeps the first cell
        // found on a tie.
        double distMin = 9999999;
        int pointi = -1;
        int pointj = -1;

        for (int i = 0; i < FIELDSIZEX; i++) {
            for (int j = 0; j < FIELDSIZEY; j++) {
                {
                    double dx = x - (FIELD_LEFT + i * BLOCK_WIDTH + BLOCK_WIDTH /2);
                    double dy = y - (FIELD_TOP + j * BLOCK_WIDTH + BLOCK_WIDTH /2);
                    double distance = Math.sqrt(dx * dx + dy * dy);
                    if (distance < distMin) {
                        pointi = i;
                        pointj = j;
                        distMin = distance;
                    }
                }
            }
        }

        // Cell (i, j) is read from levelDefinition after a prefix of (FIELDSIZEX+1)+FIELDSIZEY+3
        // characters, in the same column-major order as posibilities. For an 8 by 8 grid, cell
        // (0,0) is character 20. Cells whose character is not '0' cannot be selected.
        int index = pointi * FIELDSIZEY + pointj + (FIELDSIZEX + 1) + FIELDSIZEY + 3;
        if (game.levelDefinition.charAt(index) != '0') return;

        // Locked because Draw iterates the same list while holding the same monitor.
        synchronized (game.selectedCells) {
            int foundindex = -1;
            // The whole list is scanned, so a repeated point would resolve to its last occurrence.
            for (int ii=0; ii<game.selectedCells.size(); ii++) {
                if (game.selectedCells.get(ii).x == pointi && game.selectedCells.get(ii).y == pointj) {
                    foundindex = ii;
                }
            }

            // An unselected cell replaces the selection unless multi-select mode is on; tapping a
            // cell that is already selected deselects it.
            if (foundindex < 0) {
                if (!game.isMultiSelectedMode) game.selectedCells.clear();
                game.selectedCells.Add(new Point(pointi, pointj));
            } else {
                game.selectedCells.RemoveAt(foundindex);
            }
        }
        // An accepted tap clears the hint highlight and the wrong-cell marker, then lets the game
        // refresh its buttons for the new selection.
        game.hintedHightlightTimer = 0;
        game.hintedX = -1;
        game.hintedY = -1;
        game.hintedWrongX = -1;
        game.hintedWrongY = -1;
        game.UpdateButtonsStatus();
    }

    @Override
    public void Draw(iCanvas g, boolean isLandscape) {
        // Balanced by the final restore, so the scale, shift and rotation below do not leak into
        // later drawing.
        g.save();
        float scale, FullComputedHeight, FullComputedWidth, shiftx, shifty;
        FullComputedWidth = getComputedWidth(isLandscape);
        FullComputedHeight = getComputedHeight(isLandscape);
        isTurned = FullComputedWidth < FullComputedHeight && FIELDSIZEX != FIELDSIZEY;

        if (bkgColor != 0) {
            g.drawColor(bkgColor);
        }

        if (isTurned) {
            scale = FullComputedHeight / GAME_FIELD_WIDTH;
            if (scale * GAME_FIELD_HEIGHT > FullComputedWidth) {
                scale = FullComputedWidth / GAME_FIELD_HEIGHT;
            }

            shiftx = FullComputedWidth / scale - GAME_FIELD_HEIGHT;
            shiftx = shiftx / 2;
            shifty = FullComputedHeight / scale - GAME_FIELD_WIDTH;
            shifty = shifty / 2;

            // Scaling comes first so the translations are in layout units. After the -90 rotation,
            // layout x runs up the screen, and the GAME_FIELD_WIDTH translation moves the rotated
            // layout back into view. This is the transform that onTouchStart inverts.
            g.scale(scale, scale);
            g.translate(0, GAME_FIELD_WIDTH);
            g.translate(shiftx, shifty);
            g.rotate(-90);
        } else {
            scale = FullComputedHeight / GAME_FIELD_HEIGHT;
            if (scale * GAME_FIELD_WIDTH > FullComputedWidth) {
                scale = FullComputedWidth / GAME_FIELD_WIDTH;
            }

            shiftx = FullComputedWidth / scale - GAME_FIELD_WIDTH;
            shiftx = shiftx / 2;
            shifty = FullComputedHeight / scale - GAME_FIELD_HEIGHT;
            shifty = shifty / 2;

            g.scale(scale, scale);
            g.translate(shiftx, shifty);
        }

        g.drawFilledRect(FIELD_LEFT, FIELD_TOP, FIELDSIZEX * BLOCK_WIDTH, FIELDSIZEY * BLOCK_WIDTH, App.theme.GAME_FIELD_BACKGROUND_COLOR);

        boolean showErrors = false;
        // AtTheEnd shows errors only once A and B are joined, and Never shows none.
        switch (showErrorOption) {
            case Immediately: showErrors = true; break;
            case AtTheEnd: showErrors = game.IsAAndBJoined(); break;
        }

        // Selected cells get their background fill before any track is drawn, so the track images
        // stay on top.
        synchronized (game.selectedCells) {
            for (Point point : game.selectedCells) {
                g.drawFilledRect(
                    FIELD_LEFT + point.x * BLOCK_WIDTH,
                    FIELD_TOP + point.y * BLOCK_WIDTH,
                    BLOCK_WIDTH,
                    BLOCK_WIDTH,
                    App.theme.GAMEFIELD_CELL_SELECTED_BKG
                );
            }
        }

        int sc;
        float x, y;
        for (int i=0; i<FIELDSIZEX; i++) {
            for (int j=0; j<FIELDSIZEY; j++) {
                // posibilities is stored column-major at index i * FIELDSIZEY + j, so for an 8 by
                // 8 grid cell (2,3) is entry 19. Values 1 to 8 pick a track image; any other value
                // draws only the cell border.
                sc = game.posibilities[i * FIELDSIZEY + j];
                x = FIELD_LEFT + i * BLOCK_WIDTH;
                y = FIELD_TOP + j * BLOCK_WIDTH;

                // While the hint timer runs, the hinted cell gets a green wash whose alpha is the
                // timer value. During a hint animation the wash is skipped and only the animation
                // is drawn here, beneath the track image.
                if (game.hintedX == i && game.hintedY == j && (game.hintedHightlightTimer > 0 || game.hintAnimationStep >= 0)) {
                    if (game.hintAnimationStep < 0) g.drawFilledRect(x, y, BLOCK_WIDTH, BLOCK_WIDTH, Color.argb(game.hintedHightlightTimer, 0, 127, 14));
                    g.drawRect(x, y, BLOCK_WIDTH, BLOCK_WIDTH, Color.GRAY, 3);
                    PuzzleHelpers.DrawHintAnimation(g, x, y, BLOCK_WIDTH, game.hintAnimationStep);
                }

				{
                    g.save();
                    // Images are drawn centred on the origin so the optional rotation below pivots
                    // on the cell centre; save and restore confine that translation and rotation
                    // to this cell.
                    g.translate(x + BLOCK_WIDTH /2, y + BLOCK_WIDTH /2);

                    Bitmap image = null;
                    // Red variants appear only when errors are shown. They mark cells flagged in
                    // closedLoopMap or, when closedLoopMap is null and isTransferedFromAToB is
                    // set, cells not marked in visited. Value 7 has a red variant only in the
                    // second case, and value 8 never has one.
                    if (showErrors) {
                        if (game.closedLoopMap != null) {
                            if (game.closedLoopMap[j + i * FIELDSIZEY]) {
                                switch (sc) {
                                    case 1: image = trackLRR; break;
                                    case 2: image = trackTBR; break;
                                    case 3: image = trackBRR; break;
                                    case 4: image = trackBLR; break;
                                    case 5: image = trackTLR; break;
                                    case 6: image = trackTRR; break;
                                }
                            }
                        } else if (game.isTransferedFromAToB && !game.visited[j + i * FIELDSIZEY]) {
                            switch (sc) {
                                case 1: image = trackLRR; break;
                                case 2: image = trackTBR; break;
                                case 3: image = trackBRR; break;
                                case 4: image = trackBLR; break;
                                case 5: image = trackTLR; break;
                                case 6: image = trackTRR; break;
                                case 7: image = trackDraftR; break;
                            }
                        }
                    }

                    // Any cell not given a red image falls back to its normal image here.
                    if (image == null) {
                        switch (sc) {
                            case 1: image = trackLR; break;
                            case 2: image = trackTB; break;
                            case 3: image = trackBR; break;
                            case 4: image = trackBL; break;
                            case 5: image = trackTL; break;
                            case 6: image = trackTR; break;
                            case 7:
                                // Only the normal value-7 image is turned back by 90 degrees. This
                                // cancels the field's -90 rotation, so the image keeps its
                                // unturned orientation on screen.
                                if (isTurned) g.rotate(90);
                                image = trackDraft;
                                break;
                            case 8: image = trackCross; break;
                        }
                    }

                    if (image != null) g.drawBitmap(image, -BLOCK_WIDTH/2, -BLOCK_WIDTH/2, BLOCK_WIDTH, BLOCK_WIDTH);

                    g.restore();
				}

                // The border is drawn after the image so it stays visible above it.
                g.drawRect(x, y, BLOCK_WIDTH, BLOCK_WIDTH, Color.GRAY, 3);
            }
        }

        // The thick outer frame goes on after all cell borders.
        g.drawRect(FIELD_LEFT, FIELD_TOP, BLOCK_WIDTH * FIELDSIZEX, BLOCK_WIDTH * FIELDSIZEY, App.theme.GAME_BOLD_BORDER_COLOR, 10);

        // The wrong-cell marker is a thick red rounded outline with a thinner light-red outline
        // drawn over it.
        if (game.hintedWrongX != -1 && game.hintedWrongY != -1) {
            x = FIELD_LEFT + game.hintedWrongX * BLOCK_WIDTH;
            y = FIELD_TOP + game.hintedWrongY * BLOCK_WIDTH;
            g.drawRoundRect(x, y, BLOCK_WIDTH, BLOCK_WIDTH, 20, 20, Color.rgb(255, 0, 0), 16);
            g.drawRoundRect(x, y, BLOCK_WIDTH, BLOCK_WIDTH, 20, 20,Color.rgb(255, 124, 124), 8);
        }

        {
            g.save();
            // When the field is turned, labels are rotated by 90, which undoes the field's -90
            // rotation so the text reads upright. A sits in the left band, level with row ARow.
            if (isTurned) {
                g.translate(FIELD_LEFT - LEFT_HEADER_WIDTH / 2.0f, FIELD_TOP + game.ARow * BLOCK_WIDTH + BLOCK_WIDTH / 2);
                g.rotate(90);
            } else {
                g.translate(FIELD_LEFT - LEFT_HEADER_WIDTH / 2.0f, FIELD_TOP + game.ARow * BLOCK_WIDTH + BLOCK_WIDTH / 2);
            }
            g.drawText("A", 0, 0, this.font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
            g.restore();
        }

        {
            g.save();
            if (isTurned) {
                // B is centred under column BColumn, half a header band below the grid.
                g.translate(FIELD_LEFT + game.BColumn * BLOCK_WIDTH + BLOCK_WIDTH / 2, FIELD_TOP + FIELDSIZEY * BLOCK_WIDTH + RIGHT_HEADER_WIDTH / 2.0f);
                g.rotate(90);
            } else {
                g.translate(FIELD_LEFT + game.BColumn * BLOCK_WIDTH + BLOCK_WIDTH / 2, FIELD_TOP + FIELDSIZEY * BLOCK_WIDTH + BOTTOM_HEADER_HEIGHT / 2.0f);
            }
            g.drawText("B", 0, 0, this.font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
            g.restore();
        }

        for (int j=0; j<FIELDSIZEY; j++) {
            g.save();
            if (isTurned) {
                g.translate(FIELD_LEFT + FIELDSIZEX * BLOCK_WIDTH + RIGHT_HEADER_WIDTH / 2.0f, FIELD_TOP + j * BLOCK_WIDTH + BLOCK_WIDTH / 2);
                g.rotate(90);
            } else {
                // With both header widths at 100, this places each row number 50 units right of
                // the grid, the same spot the turned branch uses.
                g.translate(FIELD_LEFT + FIELDSIZEX * BLOCK_WIDTH + LEFT_HEADER_WIDTH - RIGHT_HEADER_WIDTH / 2.0f, FIELD_TOP + j * BLOCK_WIDTH + BLOCK_WIDTH / 2);
            }
            iFont f = this.font;
            // Header colour changes only when errors are shown, and a match takes precedence over
            // a mismatch.
            if (showErrors) {
                if (game.rowsHeaderMatch[j]) f = fontHeaderMatch;
                else if (game.rowsHeaderMismatch[j]) f = fontHeaderMismatch;
            }
            g.drawText("" + game.rowsHeader[j], 0, 0, f, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
            g.restore();
        }

        for (int i=0; i<FIELDSIZEX; i++) {
            x = FIELD_LEFT + i * BLOCK_WIDTH + BLOCK_WIDTH / 2;
            g.save();
            g.translate(x, FIELD_TOP - TOP_HEADER_HEIGHT / 2.0f);
            if (isTurned) g.rotate(90);

            iFont f = this.font;
            if (showErrors) {
                if (game.columnsHeaderMatch[i]) f = fontHeaderMatch;
                else if (game.columnsHeaderMismatch[i]) f = fontHeaderMismatch;
            }
            g.drawText("" + game.columnsHeader[i], 0, 0, f, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
            g.restore();
        }

        // Only one wrong pair is marked. A horizontal pair, drawn as a thick red line on the right
        // edge of its cell, wins over a vertical pair, drawn on the bottom edge. The final pair
        // variants are used once isTransferedFromAToB is set.
        if (showErrors) {
            boolean someWrongFound = false;
            {
                Point wrongHorizontalPair = game.isTransferedFromAToB ? game.wrongHorPairFinal : game.wrongHorPair;
                if (wrongHorizontalPair != null) {
                    x = FIELD_LEFT + wrongHorizontalPair.x * BLOCK_WIDTH;
                    y = FIELD_TOP + wrongHorizontalPair.y * BLOCK_WIDTH;
                    g.drawLine(
                            x + BLOCK_WIDTH,
                            y,
                            x + BLOCK_WIDTH,
                            y + BLOCK_WIDTH,
                            Color.RED,
                            24
                    );
                    someWrongFound = true;
                }
            }

            if (!someWrongFound) {
                Point wrongVerticalPair = game.isTransferedFromAToB ? game.wrongVertPairFinal : game.wrongVertPair;
                if (wrongVerticalPair != null) {
                    x = FIELD_LEFT + wrongVerticalPair.x * BLOCK_WIDTH;
                    y = FIELD_TOP + wrongVerticalPair.y * BLOCK_WIDTH;
                    g.drawLine(
                        x,
                        y + BLOCK_WIDTH,
                        x + BLOCK_WIDTH,
                        y + BLOCK_WIDTH,
                        Color.RED,
                        24
                    );
                }
            }
        }

        // The hint animation is drawn again after everything else, so it appears above the tracks,
        // borders and markers.
        if (game.hintedX != -1 && game.hintedY != -1 && (game.hintedHightlightTimer > 0 || game.hintAnimationStep >= 0)) {
            x = FIELD_LEFT + game.hintedX * BLOCK_WIDTH;
            y = FIELD_TOP + game.hintedY * BLOCK_WIDTH;
            PuzzleHelpers.DrawHintAnimation(g, x, y, BLOCK_WIDTH, game.hintAnimationStep);
        }

        g.restore();
    }

    /**
     * Zero turns the background fill off; any other value is painted with drawColor at the start
     * of each Draw.
     */
    public void setBackgroundColor(int bkgColor) {
        this.bkgColor = bkgColor;
    }
}
