// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the base of a level's screen. It reads the level to play (difficulty and
// 0-based number, stored by the level grids), keeps the in-progress flags, the game menu, the
// no-errors message, the hint timer and the played seconds, joins the header's buttons, and on a
// win records the level as won and offers the next one.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.ControllerKey;
import com.pelvavik.engine.Dialog;
import com.pelvavik.engine.MessageBox2;
import com.pelvavik.engine.MessageFormat;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.Timer;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;

import java.util.Arrays;

public class PuzzleGameScreen extends Screen {
	public String playerUID = "";
	public String _currentDiff;
	public int _gameID;
	/** The level's number as players see it, 1-based. */
	public int _currentLevelIdx;
	public String levelDefinition;
	public int[] posibilities;
	public int userTotalClicks;
	public int userClicksWithUndo;
	public int playedSeconds;
	public String solutionString;
	public boolean isCheater;
	public int hintsUsed;
	public Component containerT = new Component();
	public PuzzleGameHeader header;
	public StartOverDialog startOverDialog;
	public RewardHintDialog rewardHintDialog;
	public Dialog gameMenuDialog;
	public MessageBox2 noErrorsDialog;
	public int[] inProgressGames;
	public Timer hintTimer = new Timer();
	public int hintedHightlightTimer = 0;
	public int hintAnimationStep = -1;
	public int hintCellNewValue = -1;
	public boolean isWonMode = false;
	private final Timer secondsTimer = new Timer();
	private final String gameID;
	private final Class<?> gameClass;

	/** isPaidApp and runDaysKey are not used by this stand-in. */
	public PuzzleGameScreen(boolean isPaidApp, iScreenView view, iHost host, String gameID, String appName, String[] diffNames, int[] totalLevels, String runDaysKey, Class<?> gameClass) {
		super(view, host);
		this.gameID = gameID;
		this.gameClass = gameClass;
		_currentDiff = host.localStorage_getStringItem(PuzzleHelpers.CURRENT_DIFF);
		_gameID = host.localStorage_getIntItem(PuzzleHelpers.CURRENT_GAME);
		_currentLevelIdx = _gameID + 1;
		int diffIdx = Arrays.asList(diffNames).indexOf(_currentDiff);
		int count = diffIdx >= 0 ? totalLevels[diffIdx] : PuzzleHelpers.GetBonusLevelsCount(host, appName);
		inProgressGames = PuzzleHelpers.GetInProgressGames(gameID, host, playerUID, _currentDiff, count);

		AddChild(containerT);

		gameMenuDialog = new Dialog(AppResources.getString(Strings.game_menu_text), 440, 280, 600, 280);
		gameMenuDialog.AddButton(AppResources.getString(Strings.start_over_button_text), () -> {
			gameMenuDialog.setVisibility(false);
			startOverDialog.setVisibility(true);
		});
		gameMenuDialog.AddButton(AppResources.getString(Strings.continue_button_text), () -> gameMenuDialog.setVisibility(false));
		gameMenuDialog.setVisibility(false);
		AddChild(gameMenuDialog);

		noErrorsDialog = Message(AppResources.getString(Strings.no_errors_dialog_text), AppResources.getString(Strings.ok_button_text));
		noErrorsDialog.setOnClick(() -> noErrorsDialog.setVisibility(false));
		noErrorsDialog.setVisibility(false);
	}

	protected MessageBox2 Message(String text, String buttonText) {
		MessageBox2 box = new MessageBox2(text, buttonText, 480, 700, 700, 480, 440, 280, 600, 280);
		AddChild(box);
		return box;
	}

	/** Puts the header under the dialogs and joins its buttons; starts counting the played seconds. */
	@Override
	public void onLoad() {
		containerT.InsertChild(startOverDialog, header);
		header.undoButton.setOnClick(this::undoPressed);
		header.hintButton.setOnClick(() -> rewardHintDialog.setVisibility(true));
		header.menuButton.setOnClick(() -> gameMenuDialog.setVisibility(true));
		secondsTimer.Start(1000, () -> {
			if (!isWonMode) playedSeconds++;
		});
	}

	@Override
	public void onUnload() {
		hintTimer.Stop();
		secondsTimer.Stop();
	}

	/** Back saves the game (unless it is won) and closes the screen. */
	@Override
	public void onKeyDown(ControllerKey key) {
		if (key == ControllerKey.Back && !isWonMode) SaveGame();
		super.onKeyDown(key);
	}

	protected void CheckForVictory() {
		if (isWonMode || !isPlayerWon()) return;
		isWonMode = true;
		PuzzleHelpers.SetGameWon(gameID, host, playerUID, _currentDiff, _gameID, playedSeconds, inProgressGames.length);
		inProgressGames[_gameID] = 0;
		PuzzleHelpers.SetInProgressGames(gameID, host, playerUID, _currentDiff, inProgressGames);
		PuzzleHelpers.DeleteSavedGame(gameID, host, playerUID, _currentDiff, _gameID);
		boolean hasNext = _gameID + 1 < inProgressGames.length;
		MessageBox2 victory = Message(MessageFormat.Format(AppResources.getString(Strings.victory_dialog_text), PuzzleHelpers.FormatTime(playedSeconds)),
				AppResources.getString(hasNext ? Strings.next_level_button_text : Strings.back_button_text));
		victory.setOnClick(() -> {
			if (hasNext) {
				host.localStorage_setIntItem(PuzzleHelpers.CURRENT_GAME, _gameID + 1);
				host.OpenScreen(gameClass);
			}
			host.CloseScreen();
		});
	}

	/** This stand-in never disables the screen, so there is nothing to enable again. */
	protected void EnableScreenIfRequired() {
	}

	public void SaveGame() {
	}

	public boolean isPlayerWon() {
		return false;
	}

	public void ClearSelection() {
	}

	public void RewardHint_ShowRightNumber() {
	}

	public void RewardHint_WrongNumber() {
	}

	public void FillField(String cellValues) {
	}

	public void undoPressed() {
	}

	public void UpdateButtonsStatus() {
	}
}
