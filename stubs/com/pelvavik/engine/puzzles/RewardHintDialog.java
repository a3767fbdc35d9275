// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): offers a hint for a rewarded ad: a right cell or a wrong cell. The header's
// hint button shows loading while the ad loads, disabled while it plays, normal again after.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Dialog;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.standins.RewardedAd;

import CS.System.ActionVoid;

public class RewardHintDialog extends Dialog {
	private final RewardedAd ad = new RewardedAd();
	private final PuzzleGameScreen screen;
	private final PuzzleGameHeader header;

	public RewardHintDialog(PuzzleGameScreen screen, PuzzleGameHeader header, iHost host, int areaWidth, int areaHeight, int landscapeAreaWidth, int landscapeAreaHeight) {
		super(AppResources.getString(Strings.reward_hint_dialog_text), 440, 340, 600, 340);
		this.screen = screen;
		this.header = header;
		AddButton(AppResources.getString(Strings.reward_hint_right_cell_text), () -> showAd(screen::RewardHint_ShowRightNumber));
		AddButton(AppResources.getString(Strings.reward_hint_wrong_cell_text), () -> showAd(screen::RewardHint_WrongNumber));
		AddButton(AppResources.getString(Strings.cancel_button_text), () -> setVisibility(false));
	}

	private void showAd(ActionVoid hint) {
		setVisibility(false);
		header.hintButton.setState(PuzzleGameHeaderHintButton.State.Loading);
		ad.Load(() -> {
			header.hintButton.setState(PuzzleGameHeaderHintButton.State.Disabled);
			ad.Show(() -> {
				header.hintButton.setState(PuzzleGameHeaderHintButton.State.Normal);
				hint.Invoke();
				screen.SaveGame();
				screen.invalidate();
			});
		});
	}
}
