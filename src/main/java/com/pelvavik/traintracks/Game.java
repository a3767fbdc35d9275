/*
 * Runs one level of a grid puzzle in which the player lays track. Each cell holds a small code: 0
 * empty, 1–6 track pieces, 7 a draft, and 8 a cell marked as holding no track (solution zeros
 * become 8). The constructor loads a saved game or unpacks a level, then builds the field, bottom
 * panels, ten buttons, dialogs and a hint timer. Each cell change goes through processUP or
 * undoPressed, which write posibilities, push or pop a packed undo entry, save, and call
 * CalculateFieldErrors. That refresh sets the pair errors, the A-to-B walk, the header flags and
 * the loop map that isPlayerWon and the header arrays expose. Cells are stored column-major at
 * index y + FIELDSIZEY * x.
 */
package com.pelvavik.traintracks;

import CS.Linq;
import CS.System.Collections.Generic.List;
import CS.System.Collections.Generic.ListOfInt;
import CS.System.Convert;
import CS.System.Random;
import CS.System.Tuple3;

import com.pelvavik.engine.AndroidUtils;
import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.ControllerKey;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.MessageBox2;
import com.pelvavik.engine.MessageFormat;
import com.pelvavik.engine.Point;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.PuzzleGameScreen;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.engine.puzzles.RewardHintDialog;
import com.pelvavik.engine.puzzles.StartOverDialog;

import java.util.Stack;

public class Game extends PuzzleGameScreen {

    /**
     * Cells of the first track loop FindClosedLoop traced, or null when it found none; any
     * non-null value makes isPlayerWon return false.
     */
    public boolean[] closedLoopMap;
    /**
     * Required number of track or draft cells (values 1–7) in each column, read from the level
     * definition. CalculateHeadersMatch sets the Match and Mismatch flags; both false means the
     * column is still short and the shortfall is not yet flagged.
     */
    public int[] columnsHeader;
    public boolean[] columnsHeaderMatch;
    public boolean[] columnsHeaderMismatch;
    /**
     * Row counterpart of columnsHeader, with the same flag meanings.
     */
    public int[] rowsHeader;
    public boolean[] rowsHeaderMatch;
    public boolean[] rowsHeaderMismatch;

    /**
     * While true, UpdateButtonsStatus passes -1 to every button instead of the selected cell's
     * value.
     */
    public boolean isMultiSelectedMode = false;

    /**
     * Every access to this list in this class locks on the list itself. undoPressed leaves the
     * restored cell as the only entry, and the first entry decides which button
     * UpdateButtonsStatus highlights.
     */
    public List<Point> selectedCells = new List<Point>();

    /**
     * Target cell of the show-right-number hint; the hint timer applies the solution value here
     * through processUP when the animation ends.
     */
    public int hintedX = -1;
    public int hintedY = -1;

    /**
     * Cell of the last wrong-number hint, or -1 when none; RewardHint_WrongNumber uses it to avoid
     * naming the same cell twice in a row.
     */
    public int hintedWrongX = -1;
    public int hintedWrongY = -1;

    /**
     * A is the row in column 0 where isAAndBConnected starts heading right; B is the column where
     * the walk must leave the last row heading down.
     */
    public int ARow = -1;
    public int BColumn = -1;

    // real size of current level
    public int FIELDSIZEX = 4;
    public int FIELDSIZEY = 4;

    /**
     * Used only as a radix when packing and unpacking undo entries, not to size arrays, so x and y
     * must each stay below 16 for an entry to decode correctly.
     */
    public int MAXFIELDSIZEX = 16;
    public int MAXFIELDSIZEY = 16;

    /**
     * Radix for the old cell value in an undo entry; the values 0–8 used by this class all fit
     * below 9.
     */
    public int POSSIBLECELLVALUES = 9;

    /**
     * Result of the last CalculateHeadersMatch call, read by isPlayerWon.
     */
    private boolean isAllHeadersMatched = true;


    // horizonthal bad pair of cells
    public Point wrongHorPair = null;

    // vertical bad pair of cells
    public Point wrongVertPair = null;

    // horizonthal bad pair of cells
    public Point wrongHorPairFinal = null;

    // vertical bad pair of cells
    public Point wrongVertPairFinal = null;

    /**
     * True when the last CalculateFieldErrors found a walk from A to B; IsAAndBJoined reports it.
     */
    public boolean isTransferedFromAToB;

    /**
     * Cells walked from A to B, or null when they are not joined; isPlayerWon requires every track
     * and draft cell to be in this set.
     */
    public boolean[] visited = null;

    /**
     * Each entry packs one cell's position with its value before a change; see processUP for the
     * layout.
     */
    public Stack<Long> undoStack;

    /**
     * onSizeChanged keeps one of these two panels visible at a time, depending on orientation.
     */
    private TiledImage bottomPanelPortrait;
    private TiledImage bottomPanelLandscape;
    /**
     * Item1 is the button's slot in portrait and Item2 its slot in landscape. Slots 0–4 form one
     * line of buttons and 5–9 the other, and Item3 is the button.
     */
    private List<Tuple3<Integer, Integer, GameButton>> allButtons;
    private GameButton multiselectButton;
    private GameButton gameButtonEmpty;
    private GameButton gameButtonCross;
    private GameButton gameButtonTrackDraft;
    private GameButton gameButtonTrackLR;
    private GameButton gameButtonTrackTB;
    private GameButton gameButtonTrackBR;
    private GameButton gameButtonTrackBL;
    private GameButton gameButtonTrackTL;
    private GameButton gameButtonTrackTR;

    /**
     * Both dialogs are added to this screen rather than to containerT and start hidden; their
     * single button only hides them again.
     */
    public MessageBox2 multiselectModeFirstClickDialog;
    public MessageBox2 selectCellFirstFirstClickDialog;

    /**
     * Order matters here. The level state is loaded and CalculateFieldErrors is run before any
     * widget is created, the widgets and dialogs are added after that, and the header and undo
     * buttons are set up last.
     */
    public Game(iScreenView viewIN, final iHost hostIN)  {
        super(App.IsPaidApp, viewIN, hostIN, App.GameID, Helpers.APP_NAME, Helpers.DiffNames, Helpers.TotalLevels, "APP_RUN_DAYS_COUNTER", Game.class);


        hostIN.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
        hostIN.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);

        String activeLevelBundle = null;

        // initFromLevelDefinition runs first so the sizes, headers, A, B and undo stack exist. The
        // saved cell values then replace the level's starting cells, and the saved undo stack
        // replaces the empty one.
        SavedGame saved = PuzzleHelpers.GetSavedGame(SavedGame.class, App.GameID, hostIN, playerUID, _currentDiff, _gameID);
        if (saved != null) {
            levelDefinition = saved.levelDef;
            initFromLevelDefinition(levelDefinition);

            posibilities = saved.posibilities;
            userTotalClicks = saved.clicks[0];
            userClicksWithUndo = saved.clicks[1];

            playedSeconds = saved.playedSeconds;
            solutionString = saved.solution;

            isCheater = saved.isCheater;
            hintsUsed = saved.hints;
            undoStack = saved.undo;
        } else {

            // The fifth character of _currentDiff selects the level set; '1' to '6' index a
            // bundled array by _gameID, and other characters leave activeLevelBundle null.
            switch (_currentDiff.charAt(4)) {
                case '1':
                    activeLevelBundle = Levels1.levels[_gameID];
                    break;
                case '2':
                    activeLevelBundle = Levels2.levels[_gameID];
                    break;
                case '3':
                    activeLevelBundle = Levels3.levels[_gameID];
                    break;
                case '4':
                    activeLevelBundle = Levels4.levels[_gameID];
                    break;
                case '5':
                    activeLevelBundle = Levels5.levels[_gameID];
                    break;
                case '6':
                    activeLevelBundle = Levels6.levels[_gameID];
                    break;
            }

            // Bonus levels come as two encoded parts. The solution is unpacked with a cell count
            // of width times height, taken from the first two characters of the unpacked
            // definition, so the definition must be decoded first.
            if (_currentDiff.charAt(4) == 's') {
                final String[] parts = PuzzleHelpers.GetBonusLevel(hostIN, Helpers.APP_NAME, _gameID);
                levelDefinition = Helpers.UnpackLevel(Convert.FromBase64String(parts[0]));
                solutionString = Helpers.UnpackSolution(Helpers.FromHex(levelDefinition.charAt(0)) * Helpers.FromHex(levelDefinition.charAt(1)), Convert.FromBase64String(parts[1]));
            } else {
                // A bundled level unpacks into the level definition followed by its solution
                // string.
                final String[] parts = Helpers.UnpackLevelBundle(Convert.FromBase64String(activeLevelBundle));
                levelDefinition = parts[0];
                solutionString = parts[1];
            }

            initFromLevelDefinition(levelDefinition);
        }

        // Sets the error, walk and header fields from the loaded cells before any widget that
        // shows them is built.
        CalculateFieldErrors();


        containerT.setBackgroundColor(App.theme.GAME_BACKGROUND_COLOR);
        
        
        // The field sits below a 60-pixel header strip, and its two-value right and bottom margins
        // match the 220-wide landscape panel and the 184-high portrait panel built next.
        GameField gameFieldContainer = new GameField(this, hostIN);
        gameFieldContainer.setTop(60);
        gameFieldContainer.setLeft(0);
        gameFieldContainer.setRight(0, 220);
        gameFieldContainer.setBottom(184, 0);
        containerT.AddChild(gameFieldContainer);

        bottomPanelPortrait = new TiledImage(App.theme.GAME_BOTTOM_BKG, 480, 184);
        bottomPanelPortrait.setLeft(0);
        bottomPanelPortrait.setBottom(0);
        bottomPanelPortrait.setHeight(184);
        bottomPanelPortrait.setRight(0);
        containerT.AddChild(bottomPanelPortrait);

        bottomPanelLandscape = new TiledImage(App.theme.GAME_BOTTOM_BKG_LAND, 220, 480);
        bottomPanelLandscape.setRight(0);
        bottomPanelLandscape.setTop(0);
        bottomPanelLandscape.setWidth(220);
        bottomPanelLandscape.setBottom(0);
        containerT.AddChild(bottomPanelLandscape);

        Image shadowH = new Image(Images.shadow);
        shadowH.setLeft(0);
        shadowH.setTop(50+5);
        shadowH.setHeight(13);
        shadowH.setRight(0);
        containerT.AddChild(shadowH);


        // The title shows the current level index formatted into the shared game title string.
        header = new GameHeader(MessageFormat.Format(AppResources.getString(com.pelvavik.engine.puzzles.Strings.game_title), _currentLevelIdx));

        allButtons = new List<>();

        multiselectButton = new GameButton(this, gameFieldContainer, Images.multiselect, -1, -1);
        containerT.AddChild(multiselectButton);

        gameButtonEmpty = new GameButton(this, gameFieldContainer, 0);
        containerT.AddChild(gameButtonEmpty);

        gameButtonCross = new GameButton(this, gameFieldContainer, Images.cross, 8, 8);
        containerT.AddChild(gameButtonCross);

        gameButtonTrackDraft = new GameButton(this, gameFieldContainer, Images.track_draft, 7, 7);
        containerT.AddChild(gameButtonTrackDraft);

        gameButtonTrackLR = new GameButton(this, gameFieldContainer, Images.track_lr, 1, 2);
        containerT.AddChild(gameButtonTrackLR);

        gameButtonTrackTB = new GameButton(this, gameFieldContainer, Images.track_tb, 2, 1);
        containerT.AddChild(gameButtonTrackTB);

        gameButtonTrackBR = new GameButton(this, gameFieldContainer, Images.track_br, 3, 4);
        containerT.AddChild(gameButtonTrackBR);

        gameButtonTrackBL = new GameButton(this, gameFieldContainer, Images.track_bl, 4, 5);
        containerT.AddChild(gameButtonTrackBL);

        gameButtonTrackTL = new GameButton(this, gameFieldContainer, Images.track_tl, 5, 6);
        containerT.AddChild(gameButtonTrackTL);

        gameButtonTrackTR = new GameButton(this, gameFieldContainer, Images.track_tr, 6, 3);
        containerT.AddChild(gameButtonTrackTR);


        // Portrait and landscape slots are the same except for two buttons: TrackTR takes portrait
        // slot 3 and landscape slot 9, and TrackBL the reverse. The two buttons therefore swap
        // lines when the orientation changes.
        allButtons.Add(new Tuple3<>(0, 0, gameButtonEmpty));
        allButtons.Add(new Tuple3<>(1, 1, gameButtonTrackDraft));
        allButtons.Add(new Tuple3<>(2, 2, gameButtonTrackLR));
        allButtons.Add(new Tuple3<>(3, 9, gameButtonTrackTR));
        allButtons.Add(new Tuple3<>(4, 4, gameButtonTrackTL));

        allButtons.Add(new Tuple3<>(5, 5, multiselectButton));
        allButtons.Add(new Tuple3<>(6, 6, gameButtonCross));
        allButtons.Add(new Tuple3<>(7, 7, gameButtonTrackTB));
        allButtons.Add(new Tuple3<>(8, 8, gameButtonTrackBR));
        allButtons.Add(new Tuple3<>(9, 3, gameButtonTrackBL));


        // The start-over dialog covers the whole container and stays hidden until opened
        // elsewhere.
        startOverDialog = new StartOverDialog(480, 630, 630, 630);
        startOverDialog.setLeft(0);
        startOverDialog.setTop(0);
        startOverDialog.setRight(0);
        startOverDialog.setBottom(0);
        startOverDialog.setVisibility(false);
        // Deletes the save, clears the click counter and the in-progress mark, then reloads. The
        // next load of this screen finds no saved game and unpacks the level fresh.
        startOverDialog.setOnOkClick(() -> {
            PuzzleHelpers.DeleteSavedGame(App.GameID, hostIN, playerUID, _currentDiff, _gameID);
            userClicksWithUndo = 0;
            inProgressGames[_gameID] = 0;
            PuzzleHelpers.SetInProgressGames(App.GameID, hostIN, playerUID, _currentDiff, inProgressGames);
            header.hideUndo();
            gameMenuDialog.setVisibility(false);
            hostIN.ReloadActivity();
            return;
        });

        startOverDialog.setOnCancelClick(() -> {
            startOverDialog.setVisibility(false);
            return;
        });

        containerT.AddChild(startOverDialog);


        rewardHintDialog = new RewardHintDialog(this, header, hostIN, 480, 630, 630, 630);
        rewardHintDialog.setLeft(0);
        rewardHintDialog.setTop(0);
        rewardHintDialog.setRight(0);
        rewardHintDialog.setBottom(0);
        rewardHintDialog.setVisibility(false);

        containerT.AddChild(rewardHintDialog);

        // A restored game with moves keeps its undo button visible straight away.
        if (undoStack.size() > 0) {
            header.showUndo();
        }

        // Each tick fades the post-hint highlight and advances the hint animation. The animation
        // applies the hinted value once the step passes 200.
        hintTimer.Start(10, () -> {
            if (hintedHightlightTimer > 0) {
                hintedHightlightTimer--;
                invalidate();
            }
            if (hintAnimationStep >= 0) {
                hintAnimationStep++;
                // The step is reset to -1 before processUP because processUP ignores input while
                // it is 0 or more. The value is then cleared, and the highlight starts at 255.
                if (hintAnimationStep > 200) {
                    hintAnimationStep = -1;
                    processUP(hintedX, hintedY, hintCellNewValue);
                    hintCellNewValue = -1;
                    // processUP refuses moves while this counter exceeds 120, so the player's
                    // input waits 135 ticks (255 down to 120) after a hint lands.
                    hintedHightlightTimer = 0xFF;
                }
                invalidate();
            }
        });


        multiselectModeFirstClickDialog = new MessageBox2(AppResources.getString(com.pelvavik.traintracks.core.Strings.multiselect_mode_enable_first_time_dialog_text),
                AppResources.getString(com.pelvavik.traintracks.core.Strings.multiselect_mode_enable_first_time_dialog_button),
                480, 700, 700, 480, 460, 450, 680, 280);
        multiselectModeFirstClickDialog.setLeft(0);
        multiselectModeFirstClickDialog.setTop(0);
        multiselectModeFirstClickDialog.setRight(0);
        multiselectModeFirstClickDialog.setBottom(0);
        multiselectModeFirstClickDialog.setVisibility(false);
        multiselectModeFirstClickDialog.setOnClick(() -> {
            multiselectModeFirstClickDialog.setVisibility(false);
        });
        this.AddChild(multiselectModeFirstClickDialog);

        selectCellFirstFirstClickDialog = new MessageBox2(AppResources.getString(com.pelvavik.traintracks.core.Strings.select_cell_first_dialog_text),
                AppResources.getString(com.pelvavik.traintracks.core.Strings.select_cell_first_dialog_button),
                480, 700, 700, 480, 460, 450, 680, 280);
        selectCellFirstFirstClickDialog.setLeft(0);
        selectCellFirstFirstClickDialog.setTop(0);
        selectCellFirstFirstClickDialog.setRight(0);
        selectCellFirstFirstClickDialog.setBottom(0);
        selectCellFirstFirstClickDialog.setVisibility(false);
        selectCellFirstFirstClickDialog.setOnClick(() -> {
            selectCellFirstFirstClickDialog.setVisibility(false);
        });
        this.AddChild(selectCellFirstFirstClickDialog);

        CalculateFieldErrors();
    }

    @Override
    public void ClearSelection()
    {
        synchronized (selectedCells) {
            selectedCells.clear();
        }
    }


    @Override
    public void RewardHint_ShowRightNumber()
    {
        // Without a solution string nothing can be compared, so no hint is given and hintsUsed is
        // not charged.
        if (AndroidUtils.IsNullOrEmpty(solutionString)) {
            return;
        }

        ListOfInt badCells = new ListOfInt();
        // Empty cells are the first candidates.
        for (int i = 0; i < FIELDSIZEX * FIELDSIZEY; i++) {
            if (posibilities[i] == 0) {
                badCells.Add(i);
            }
        }
        // Only when the grid is full are filled cells compared against the solution.
        if (badCells.size() == 0) {
            for (int i = 0; i < FIELDSIZEX * FIELDSIZEY; i++) {
                if (posibilities[i] != 0) {
                    int desired = Helpers.FromHex(solutionString.charAt(i));
                    // A solution digit 0 means no track, which the player marks as 8, so it is
                    // compared as 8.
                    if (desired == 0) {
                        desired = 0x8;
                    }
                    if (posibilities[i] != desired) {
                        badCells.Add(i);
                    }
                }
            }
        }
        if (badCells.size() > 0) {
            //Pick one random
            Random rand = new Random();
            int randBadCell = badCells.get(rand.Next(badCells.size()));
            {
                hintsUsed++;
                synchronized (selectedCells) {
                    selectedCells.clear();
                }

                // Flat indices are column-major: with FIELDSIZEY 5, index 13 gives x = 13 / 5 = 2
                // and y = 13 % 5 = 3.
                hintedX = randBadCell / FIELDSIZEY;
                hintedY = randBadCell % FIELDSIZEY;

                // The highlight counter is set to -1 so the final processUP is not refused, and
                // any earlier wrong-cell hint is cleared.
                hintedHightlightTimer = -1;
                hintedWrongX = -1;
                hintedWrongY = -1;

                hintCellNewValue = Helpers.FromHex(solutionString.charAt(randBadCell));
                if (hintCellNewValue == 0) {
                    hintCellNewValue = 0x8;
                }
                // Step 0 starts the animation; the hint timer writes hintCellNewValue into the
                // cell after the step passes 200.
                hintAnimationStep = 0;
            }
        }
    }

    @Override
    public void RewardHint_WrongNumber()
    {
        if (AndroidUtils.IsNullOrEmpty(solutionString)) {
            return;
        }

        ListOfInt badCells = new ListOfInt();

        for (int i = 0; i < FIELDSIZEX * FIELDSIZEY; i++) {
            //Empty cell skipped

            if (posibilities[i] != 0) {
                int desired = Helpers.FromHex(solutionString.charAt(i));
                if (desired == 0) {
                    desired = 0x8;
                }

                // A draft passes anywhere the solution has track, since a draft may be a correct
                // guess. It is reported only where the solution says no track.
                if (posibilities[i] == 0x7) {
                    if (desired != 0x8) {
                        //Wrong path drafts are ignored
                    } else {
                        badCells.Add(i);
                    }
                } else if (posibilities[i] != desired) {
                    badCells.Add(i);
                }
            }
        }

        if (badCells.size() > 0) {
            //Do not repeat same cell twice instantly if possible
            if (badCells.size() > 1 && hintedWrongX != -1 && hintedWrongY != -1) {
                badCells.Remove(hintedWrongX * FIELDSIZEY + hintedWrongY);
            }

            //Pick one random
            Random rand = new Random();
            int randBadCell = badCells.get(rand.Next(badCells.size()));

            hintsUsed++;
            synchronized (selectedCells) {
                selectedCells.clear();
            }

            hintedWrongX = randBadCell / FIELDSIZEY;
            hintedWrongY = randBadCell % FIELDSIZEY;

            synchronized (selectedCells) {
                selectedCells.clear();
            }
            UpdateButtonsStatus();
            CalculateFieldErrors();
            invalidate();
        } else {
            // Nothing filled disagrees with the solution, so no hint is charged and the no-errors
            // dialog is shown instead.
            noErrorsDialog.setVisibility(true);
        }
    }

    /**
     * Parses the level text, one character per value read through Helpers.FromHex: width, height,
     * A row, B column, then width column headers, height row headers and width times height cells.
     * A 4 by 4 level must therefore be 4 + 4 + 4 + 16 = 28 characters long, or an exception is
     * thrown.
     */
    private void initFromLevelDefinition(String levelDef) {
        FIELDSIZEX = Helpers.FromHex(levelDef.charAt(0));
        FIELDSIZEY = Helpers.FromHex(levelDef.charAt(1));

        if (levelDef.length() != FIELDSIZEX + 2 + 2 + FIELDSIZEY + FIELDSIZEX * FIELDSIZEY) {
            throw new RuntimeException("#872387528735: Wrong levelDef length!");
        }

        // The stack is created only when none exists yet; the constructor's saved branch replaces
        // it afterwards.
        if (undoStack == null) {
            undoStack = new Stack<Long>();
        }

        ARow = Helpers.FromHex(levelDef.charAt(2));
        BColumn = Helpers.FromHex(levelDef.charAt(3));

        int a = 4;

        columnsHeader = new int[FIELDSIZEX];
        columnsHeaderMatch = new boolean[FIELDSIZEX];
        columnsHeaderMismatch = new boolean[FIELDSIZEX];

        for (int x = 0; x < FIELDSIZEX; x++) {
            columnsHeader[x] = Helpers.FromHex(levelDef.charAt(a));
            a++;
        }

        rowsHeader = new int[FIELDSIZEY];
        rowsHeaderMatch = new boolean[FIELDSIZEY];
        rowsHeaderMismatch = new boolean[FIELDSIZEY];
        for (int y = 0; y < FIELDSIZEY; y++) {
            rowsHeader[y] = Helpers.FromHex(levelDef.charAt(a));
            a++;
        }

        // Cells are read column by column, so the character order matches the y + FIELDSIZEY * x
        // index used everywhere else.
        posibilities = new int[FIELDSIZEX * FIELDSIZEY];

        for (int x = 0; x < FIELDSIZEX; x++) {
            for (int y = 0; y < FIELDSIZEY; y++) {
                posibilities[y + FIELDSIZEY * x] = Helpers.FromHex(levelDef.charAt(a));
                a++;
            }
        }
    }


    /**
     * The walk runs before the header check because the header check takes the joined flag. The
     * relaxed pair results ignore empty cells, while the final ones, used by isPlayerWon, treat an
     * empty cell as having no openings.
     */
    private void CalculateFieldErrors() {
        wrongHorPair = GetWrongHorPair(false);

        wrongVertPair = GetWrongVertPair(false);

        wrongHorPairFinal = GetWrongHorPair(true);

        wrongVertPairFinal = GetWrongVertPair(true);

        visited = isAAndBConnected();
        isTransferedFromAToB = visited != null;


        // A row or column with too few pieces is flagged only once A and B are joined; before that
        // it is just not marked as matched.
        isAllHeadersMatched = CalculateHeadersMatch(isTransferedFromAToB);

        closedLoopMap = FindClosedLoop();

    }

    // returns the cells of the first track loop found, or null if there is none
    private boolean[] FindClosedLoop() {
        // Only pieces 1–6 can start a trace. From each one the trace leaves through one of its own
        // exits: 1 and 3 to the right, 2 and 6 up, 4 down and 5 left. For example, a 2x2 ring 3,4
        // over 6,5 starting at 3 goes right, down, left and up, and arrives back heading up, which
        // piece 3 accepts.
        int[] possibleShapes = new int[] { 1, 2, 3, 4, 5, 6 };
        for (int x = 0; x < FIELDSIZEX; x++) {
            for (int y = 0; y < FIELDSIZEY; y++) {
                int startCell = posibilities[y + FIELDSIZEY * x];
                if (Linq.Contains(possibleShapes, startCell)) {
                    ListOfInt revisited = new ListOfInt();
                    boolean isCorrect = true;

                    // proceed to next cell following the track position
                    int dy = 0;
                    int dx = 0;
                    if (startCell == 1 || startCell == 3) {
                        dx = 1;
                    } else if (startCell == 2 || startCell == 6) {
                        dy = -1;
                    } else if (startCell == 4) {
                        dy = 1;
                    } else if (startCell == 5) {
                        dx = -1;
                    }
                    int curX = x + dx;
                    int curY = y + dy;
                    // Leaving the grid ends this trace with no loop.
                    while (XYValid(curX, curY)) {
                        int cell = posibilities[curY + FIELDSIZEY * curX];
                        // The start cell has been reached again; the loop counts only if the start
                        // piece has an opening facing the arriving heading.
                        if (curX == x && curY == y) {
                            // back at the start cell: it has to accept the incoming direction
                            if (dx == 1 && dy == 0) {
                                if (!(cell == 1
                                        || cell == 4
                                        || cell == 5
                                        )) {
                                    isCorrect = false;
                                }
                            } else if (dx == -1 && dy == 0) {
                                if (!(cell == 1
                                        || cell == 3
                                        || cell == 6
                                        )) {
                                    isCorrect = false;
                                }
                            } else if (dx == 0 && dy == 1) {
                                if (!(cell == 2
                                        || cell == 5
                                        || cell == 6
                                        )) {
                                    isCorrect = false;
                                }
                            } else if (dx == 0 && dy == -1) {
                                if (!(cell == 2
                                        || cell == 3
                                        || cell == 4
                                        )) {
                                    isCorrect = false;
                                }
                            }
                            // The start cell is added last, so the map covers every cell of the
                            // loop.
                            if (isCorrect) {
                                revisited.Add(curY + FIELDSIZEY * curX);
                                boolean[] badCellsMap = new boolean[FIELDSIZEX * FIELDSIZEY];
                                for (int loopCell : revisited) {
                                    badCellsMap[loopCell] = true;
                                }
                                return badCellsMap;
                            }
                            // A wrong entry into the start cell means this start gives no loop;
                            // the scan moves on to the next cell.
                            break;
                        }
                        // An empty, draft or no-track cell breaks the chain.
                        if (!Linq.Contains(possibleShapes, cell)) {
                            break;
                        }
                        // Curves accept only the two headings that enter through one of their
                        // sides and turn toward the other side; any other heading ends the trace.
                        // Pieces 1 and 2 keep the heading, which must run along them.
                        if (cell == 3) {
                            if (dx == 0 && dy == -1) {
                                dx = 1;
                                dy = 0;
                            } else if (dx == -1 && dy == 0) {
                                dx = 0;
                                dy = 1;
                            } else {
                                break;
                            }
                        } else if (cell == 4) {
                            if (dx == 1 && dy == 0) {
                                dx = 0;
                                dy = 1;
                            } else if (dx == 0 && dy == -1) {
                                dx = -1;
                                dy = 0;
                            } else {
                                break;
                            }
                        } else if (cell == 5) {
                            if (dx == 1 && dy == 0) {
                                dx = 0;
                                dy = -1;
                            } else if (dx == 0 && dy == 1) {
                                dx = -1;
                                dy = 0;
                            } else {
                                break;
                            }
                        } else if (cell == 6) {
                            if (dx == 0 && dy == 1) {
                                dx = 1;
                                dy = 0;
                            } else if (dx == -1 && dy == 0) {
                                dx = 0;
                                dy = -1;
                            } else {
                                break;
                            }
                        } else if ((cell == 1 && dy != 0) || (cell == 2 && dx != 0)) {
                            break;
                        }

                        // Only cells the trace actually passed through are recorded, and only
                        // after their piece accepted the heading.
                        revisited.Add(curY + FIELDSIZEY * curX);

                        curY += dy;
                        curX += dx;
                    }
                }
            }

        }
        return null;
    }

    /**
     * Counts cells holding 1–7 in each column and row and compares the counts with the headers. A
     * count above the header is always flagged. A count below it is flagged only when
     * headersMayNotMatch is true; for example, a header of 3 with 2 pieces shows neither flag
     * until A and B are joined. Returns true only if every line matches exactly.
     */
    private boolean CalculateHeadersMatch(boolean headersMayNotMatch) {
        boolean isAllHeadersAreMatched = true;

        // Drafts (7) count toward the headers along with the real pieces.
        int[] possiblePipeCells = new int[] { 1, 2, 3, 4, 5, 6, 7};
        for (int x = 0; x < FIELDSIZEX; x++) {

            int colCount = 0;
            for (int y = 0; y < FIELDSIZEY; y++) {
                if (Linq.Contains(possiblePipeCells, posibilities[y + FIELDSIZEY * x])) {
                    colCount++;
                }
            }
            if (columnsHeader[x] == colCount) {
                columnsHeaderMatch[x] = true;
                columnsHeaderMismatch[x] = false;
            } else {
                isAllHeadersAreMatched = false;
                if (columnsHeader[x] < colCount) {
                    columnsHeaderMismatch[x] = true;
                    columnsHeaderMatch[x] = false;
                } else if (headersMayNotMatch && columnsHeader[x] != colCount) {
                    columnsHeaderMismatch[x] = true;
                    columnsHeaderMatch[x] = false;
                } else {
                    columnsHeaderMatch[x] = false;
                    columnsHeaderMismatch[x] = false;
                }
            }
        }

        for (int y = 0; y < FIELDSIZEY; y++) {
            int rowCount = 0;

            for (int x = 0; x < FIELDSIZEX; x++) {
                if (Linq.Contains(possiblePipeCells, posibilities[y + FIELDSIZEY * x])) {
                    rowCount++;
                }
            }
            if (rowsHeader[y] == rowCount) {
                rowsHeaderMatch[y] = true;
                rowsHeaderMismatch[y] = false;
            } else {
                isAllHeadersAreMatched = false;
                if (rowsHeader[y] < rowCount) {
                    rowsHeaderMismatch[y] = true;
                    rowsHeaderMatch[y] = false;
                } else if (headersMayNotMatch && rowsHeader[y] != rowCount) {
                    rowsHeaderMismatch[y] = true;
                    rowsHeaderMatch[y] = false;
                } else {
                    rowsHeaderMismatch[y] = false;
                    rowsHeaderMatch[y] = false;
                }
            }
        }

        return isAllHeadersAreMatched;
    }

    @Override
    public void onKeyDown(final ControllerKey key) {
        super.onKeyDown(key);
    }

    @Override
    public void onLoad() {
        super.onLoad();

        header.showMenu();
    }

    @Override
    public void FillField(String cellValues) {
        for (int x = 0; x < FIELDSIZEX; x++) {
            for (int y = 0; y < FIELDSIZEY; y++) {
                posibilities[y + FIELDSIZEY * x] = Helpers.FromHex(cellValues.charAt(y + FIELDSIZEY * x));
            }
        }
    }

    @Override
    public void undoPressed() {
        if (isWonMode) {
            return;
        }

        if (undoStack.size() == 0) {
            return;
        }


        userClicksWithUndo--;
        long prevMove = undoStack.pop();
        // Unpacks in the reverse order of processUP: entry 320 gives old value 320 % 9 = 5, then
        // 35 % 16 = 3 for x and 2 % 16 = 2 for y.
        int oldValue = (int) (prevMove % POSSIBLECELLVALUES);
        prevMove /= POSSIBLECELLVALUES;

        int x = (int) (prevMove % MAXFIELDSIZEX);
        prevMove /= MAXFIELDSIZEX;
        int y = (int) (prevMove % MAXFIELDSIZEY);
        posibilities[y + FIELDSIZEY * x] = oldValue;

        // The restored cell becomes the only selection so the buttons show its value.
        synchronized (selectedCells) {
            selectedCells.clear();
            selectedCells.Add(new Point(x, y));
        }

        // The in-progress mark is written only when it changes.
        if (inProgressGames[_gameID] != 1) {
            inProgressGames[_gameID] = 1;
            PuzzleHelpers.SetInProgressGames(App.GameID, host, playerUID, _currentDiff, inProgressGames);
        }

        SaveGame();

        // The undo button stays visible only while entries remain.
        if (undoStack.size() == 0) {
            header.hideUndo();
        } else {
            header.showUndo();
        }

        UpdateButtonsStatus();

        CalculateFieldErrors();

        EnableScreenIfRequired();

        invalidate();
    }




    /**
     * Sets one cell to newValue and handles every effect of a move. Input is ignored after a win,
     * during a hint animation, while the post-hint highlight is above 120, and when no cell is
     * given.
     */
    public void processUP(int x, int y, int newValue) {
        if (isWonMode) {
            return;
        }

        if (hintAnimationStep >= 0) {
            return;
        }

        if (hintedHightlightTimer > 120) {
            return;
        }

        // -1 stands for no selected cell.
        if (x == -1 || y == -1) {
            return;
        }

        int oldValue = posibilities[y + FIELDSIZEY * x];
        // Setting a cell to its current value is ignored, so it adds no click and no undo entry.
        if (oldValue == newValue) return;
        {
            posibilities[y + FIELDSIZEY * x] = newValue;
            userTotalClicks++;
            userClicksWithUndo++;
            {
                // pack the cell and its previous value into one undo entry
                long prevMove = y;
                prevMove *= MAXFIELDSIZEX;
                prevMove += x;
                prevMove *= POSSIBLECELLVALUES;
                prevMove += oldValue;
                undoStack.push(prevMove);
            }

            if (inProgressGames[_gameID] != 1) {
                inProgressGames[_gameID] = 1;
                PuzzleHelpers.SetInProgressGames(App.GameID, host, playerUID, _currentDiff, inProgressGames);
            }

            // The game is saved after every real change, so a restart resumes with the same cells
            // and undo history.
            SaveGame();

            header.showUndo();
            UpdateButtonsStatus();

            // Errors are recalculated after the write and before CheckForVictory, because
            // isPlayerWon reads only the fields CalculateFieldErrors sets.
            CalculateFieldErrors();

            CheckForVictory();

            EnableScreenIfRequired();

            invalidate();
        }

    }

    @Override
    public void SaveGame() {
        {

            SavedGame toSave = new SavedGame();
            toSave.posibilities = posibilities;
            toSave.clicks = new int[] { userTotalClicks, userClicksWithUndo };
            toSave.playedSeconds = playedSeconds;
            toSave.levelDef = levelDefinition;
            toSave.undo = undoStack;
            toSave.solution = solutionString;
            toSave.isCheater = isCheater;
            toSave.hints = hintsUsed;

            PuzzleHelpers.<SavedGame>SaveGame(SavedGame.class, App.GameID, host, playerUID, _currentDiff, _gameID, toSave);
        }
    }


    // returns x,y of the first cell of an illegal pair
    public Point GetWrongHorPair(boolean allowEmptyCell) {
        //foreach horizontal pair of neighbor cells from left to right
        for (int x = 0; x < FIELDSIZEX - 1; x++) {
            // Scans the pairs column by column and returns the left cell of the first bad pair.
            // With allowEmptyCell false, pairs containing an empty cell are skipped, so the case 0
            // branch is reached only in the final check.
            for (int y = 0; y < FIELDSIZEY; y++) {
                // validate
                int leftCell = posibilities[y + FIELDSIZEY * x];
                int rightCell = posibilities[y + FIELDSIZEY * (x + 1)];
                // invalid if:
                // left neighbor has no right connection, but right neighbor has a left connection
                // left neighbor has a right connection, but right neighbor has no left connection
                if (allowEmptyCell || (leftCell != 0 && rightCell != 0)) {
                    // Openings implied by these tests: 1, 3 and 6 open to the right, and 1, 4 and
                    // 5 open to the left. A pair is bad when exactly one side faces the other.
                    // Drafts (7) have no case and are never blamed when on the left.
                    switch (leftCell) {
                        case 0: {
                            if (rightCell == 1 || rightCell == 4 || rightCell == 5) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 1: {
                            if (rightCell == 0 || rightCell == 6 || rightCell == 8) {
                                return new Point(x, y);
                            }
                            if (rightCell == 2 || rightCell == 3) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 2: {
                            if (rightCell == 1 || rightCell == 4 || rightCell == 5) {
                                return new Point(x, y);
                            }
                            break;

                        }
                        case 3: {
                            if (rightCell == 0 || rightCell == 6 || rightCell == 8) {
                                return new Point(x, y);
                            }
                            if (rightCell == 2 || rightCell == 3) {
                                return new Point(x, y);
                            }
                            break;

                        }
                        case 4: {
                            if (rightCell == 1 || rightCell == 4 || rightCell == 5) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 5: {
                            if (rightCell == 1 || rightCell == 4 || rightCell == 5) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 6: {
                            if (rightCell == 0 || rightCell == 6 || rightCell == 8) {
                                return new Point(x, y);
                            }
                            if (rightCell == 2 || rightCell == 3) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 8: {
                            if (rightCell == 1 || rightCell == 4 || rightCell == 5) {
                                return new Point(x, y);
                            }
                            break;
                        }
                    }
                }
            }
        }

        return null;
    }

    // returns x,y of the first cell of an illegal pair
    public Point GetWrongVertPair(boolean allowEmptyCell) {
        //foreach vertical pair of neighbor cels from top to bottom

        // invalid if:
        // top neighbor has no bottom connection, but bottom neighbor has a top connection
        // top neighbor has a bottom connection, but bottom neighbor has no top connection

        for (int x = 0; x < FIELDSIZEX; x++) {
            // Same scan for vertical pairs; the returned point is the upper cell of the first bad
            // pair.
            for (int y = 0; y < FIELDSIZEY - 1; y++) {
                int topCell = posibilities[y + FIELDSIZEY * x];
                int bottomCell = posibilities[y + 1 + FIELDSIZEY * x];

                if (allowEmptyCell || (topCell != 0 && bottomCell != 0)) {
                    // Openings implied here: 2, 3 and 4 open downward, and 2, 5 and 6 open upward.
                    // A piece with a downward opening above an empty, 1, 8, 3 or 4 cell is an
                    // error, and so is any cell without one above a 2, 5 or 6. Drafts are neutral.
                    switch (topCell) {
                        case 0: {
                            if (bottomCell == 2 || bottomCell == 5 || bottomCell == 6) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 1: {
                            if (bottomCell == 2 || bottomCell == 5 || bottomCell == 6) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 2: {
                            if (bottomCell == 0 || bottomCell == 1 || bottomCell == 8) {
                                return new Point(x, y);
                            }
                            if (bottomCell == 4 || bottomCell == 3) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 3: {
                            if (bottomCell == 0 || bottomCell == 1 || bottomCell == 8) {
                                return new Point(x, y);
                            }
                            if (bottomCell == 4 || bottomCell == 3) {
                                return new Point(x, y);
                            }
                            break;
                        }

                        case 4: {
                            if (bottomCell == 0 || bottomCell == 1 || bottomCell == 8) {
                                return new Point(x, y);
                            }
                            if (bottomCell == 4 || bottomCell == 3) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 5: {
                            if (bottomCell == 2 || bottomCell == 5 || bottomCell == 6) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 6: {
                            if (bottomCell == 2 || bottomCell == 5 || bottomCell == 6) {
                                return new Point(x, y);
                            }
                            break;
                        }
                        case 8: {
                            if (bottomCell == 2 || bottomCell == 5 || bottomCell == 6) {
                                return new Point(x, y);
                            }
                            break;
                        }

                    }
                }
            }
        }

        return null;
    }


    /**
     * Walks the track from A: column 0, row ARow, heading right, so that cell must open to the left.
     * Straight pieces keep the heading, and curves choose their exit from the current heading
     * without testing the entry side; mismatched entries are flagged by the pair checks instead.
     * Returns the walked cells if it leaves the last row downward in column BColumn, otherwise
     * null. Also sets isTransferedFromAToB.
     */
    public boolean[] isAAndBConnected() {
        isTransferedFromAToB = false;

        boolean[] visitedCells = new boolean[FIELDSIZEX * FIELDSIZEY];

        // For example, in a 2x2 grid with A row 0 and B column 1, pieces 1 at (0,0), 4 at (1,0)
        // and 2 at (1,1) lead right, turn down at column 1, and stop at row 1 heading down, so the
        // walk succeeds.
        int dy = 0;
        int dx = 1;
        int y = ARow;
        int x = 0;

        // The cell at column 0, row ARow must open to the left, so it must be 1, 4 or 5.
        if (!Linq.Contains(new int[] { 1, 4, 5 }, posibilities[y + FIELDSIZEY * x])) {
            return null;
        }

        while (true) {
            if (!XYValid(x, y)) break;
            // A cell reached twice ends the walk, so a loop cannot keep it running.
            if (visitedCells[y + FIELDSIZEY * x]) break;
            visitedCells[y + FIELDSIZEY * x] = true;
            switch (posibilities[y + FIELDSIZEY * x]) {
                case 1:
                case 2: {
                    break;
                }
                case 3: {
                    if (dx == -1) {
                        dx = 0;
                        dy = 1;
                    } else {
                        dy = 0;
                        dx = 1;
                    }
                    break;
                }

                case 4: {
                    if (dx == 1) {
                        dx = 0;
                        dy = 1;
                    } else {
                        dy = 0;
                        dx = -1;
                    }
                    break;
                }
                case 5: {
                    if (dx == 1) {
                        dx = 0;
                        dy = -1;
                    } else {
                        dy = 0;
                        dx = -1;
                    }
                    break;
                }
                case 6: {
                    if (dx == -1) {
                        dx = 0;
                        dy = -1;
                    } else {
                        dy = 0;
                        dx = 1;
                    }
                    break;
                }
                // Empty, draft and no-track cells move the position off the grid, so the XYValid
                // check on the next pass ends the walk without reaching B. A draft therefore
                // always breaks the path.
                default: {
                    //not connected
                    x = -100;
                    y = -100;
                    break;
                }
            }
            // the path ends at the B cell in the last row
            if (x == BColumn) {
                // This test runs after the heading update but before moving, so the walk ends at B
                // only when B's piece leads down.
                if (y == FIELDSIZEY - 1 && dy == 1) {
                    isTransferedFromAToB = true;
                    break;
                }
            }
            // The move happens after the B test, so the walk never steps past B.
            x += dx;
            y += dy;
        }


        // Any walk that ended without reaching B returns null, even if it visited cells.
        if (!isTransferedFromAToB) {
            return null;
        }

        return visitedCells;
    }

    @Override
    public boolean isPlayerWon() {
        if (wrongHorPairFinal != null) { return false; }
        if (wrongVertPairFinal != null) { return false; }
        if (!isTransferedFromAToB) { return false; }
        if (visited != null) {
            int[] possiblePipeCells = new int[] { 1, 2, 3, 4, 5, 6, 7};
            for (int x = 0; x < FIELDSIZEX; x++) {
                for (int y = 0; y < FIELDSIZEY; y++) {
                    if (Linq.Contains(possiblePipeCells, posibilities[y + FIELDSIZEY * x]) && !visited[y + FIELDSIZEY * x]) {
                        return false;
                    }
                }
            }
        }
        if (!isAllHeadersMatched) {
            return false;
        }
        if (closedLoopMap != null) {
            return false;
        }
        return true;
    }

    public boolean XYValid(int x, int y) {
        if (x < 0) return false;
        if (y < 0) return false;
        if (x >= FIELDSIZEX) return false;
        if (y >= FIELDSIZEY) return false;
        return true;
    }

    /**
     * Reports whether A and B were joined as of the last CalculateFieldErrors.
     */
    public boolean IsAAndBJoined()
    {
        return isTransferedFromAToB;
    }

    @Override
    public void UpdateButtonsStatus() {

        int selectedValue;

        // Multiselect highlights only its own button, whose id is -1. Otherwise the first selected
        // cell's value is highlighted, or -2 when nothing is selected, which is not a cell value.
        if(isMultiSelectedMode){
            for (Tuple3<Integer, Integer, GameButton> gameButt : allButtons) {
                gameButt.Item3.setSelectedId(-1);
            }
        }else{
            int selectedX, selectedY;
            selectedX = -1;
            selectedY = -1;
            // Only the first selected cell decides the highlight, and it is read under the list's
            // lock.
            synchronized (selectedCells) {
                if (selectedCells.size() > 0) {
                    selectedX = selectedCells.get(0).x;
                    selectedY = selectedCells.get(0).y;
                }
            }

            if (selectedX < 0 || selectedY < 0) {
                selectedValue = -2;
            } else {
                selectedValue = posibilities[selectedY + FIELDSIZEY * selectedX];
            }

            for (Tuple3<Integer, Integer, GameButton> gameButt : allButtons) {
                gameButt.Item3.setSelectedId(selectedValue);
            }
        }


    }

    @Override
    public void onSizeChanged(final int clientWidth, final int clientHeight) {
        boolean isPortraitLayout = clientHeight > clientWidth;

        float buttonPaddingTR = 0.08f;


        // These borders centre the buttons in a 480 by 630 design area inside the container.
        float borderWidth = (containerT.getClientWidth(isPortraitLayout) - 480.0f) / 2.0f;
        float borderHeight = (containerT.getClientHeight(isPortraitLayout) - 630.0f) / 2.0f;


        float buttonWidth = 81;


        if (!isPortraitLayout)
        {
            buttonWidth = 96;
        }



        // In portrait with a 480-wide container the first slot starts at 0 + 81 * 0.08 = 6.48. In
        // landscape with a 630-high container it starts at 96 * 0.08 + 60 = 67.68, clearing the
        // header.
        float curButtonTR = isPortraitLayout ? (borderWidth + buttonWidth * buttonPaddingTR) : (buttonWidth * buttonPaddingTR + 60 + borderHeight);

        float buttonsPadding = 1.2f;




        int bottomSubHeight = 85, landSubWidth = 102;

        for (int i = 0; i < allButtons.size(); i++)
        {
            Tuple3<Integer, Integer, GameButton> gameButt = allButtons.get(i);
            GameButton gameButton = gameButt.Item3;
            // Slots 5–9 go on the line raised by 85 pixels in portrait or inset by 102 pixels in
            // landscape; slots 0–4 sit at the edge.
            boolean isTop = (isPortraitLayout ? gameButt.Item1 : gameButt.Item2) >= 5;

            int buttonID = isPortraitLayout ? gameButt.Item1 : gameButt.Item2;
            // Slots 5–9 reuse positions 0–4. For example, portrait slot 7 is at 6.48 + 1.2 * 81 *
            // 2 = 200.88, left 200 after truncation, the same left as slot 2.
            float buttonBL = curButtonTR + buttonsPadding * buttonWidth * (buttonID > 4 ? buttonID - 5 : buttonID);

            if (isPortraitLayout)
            {
                gameButton.setLeft((int)buttonBL);
                gameButton.setWidth((int)buttonWidth);
                gameButton.setHeight((int)buttonWidth);
                gameButton.setBottom((isTop?bottomSubHeight:0) + 2);
                gameButton.setTop(null);
            }
            else
            {
                gameButton.setLeft(null);
                gameButton.setRight((isTop ? landSubWidth : 0) + 2);
                gameButton.setWidth((int)buttonWidth);
                gameButton.setHeight((int)buttonWidth);
                gameButton.setTop((int)buttonBL);
                gameButton.setBottom(null);
            }
        }

        // The panel that does not fit the orientation is hidden, so only one background shows
        // behind the buttons.
        if (isPortraitLayout)
        {
            bottomPanelPortrait.setVisibility(true);
            bottomPanelLandscape.setVisibility(false);
        }
        else
        {
            bottomPanelPortrait.setVisibility(false);
            bottomPanelLandscape.setVisibility(true);
        }
    }

}
