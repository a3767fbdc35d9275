// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the library's texts. Each constant wraps an Android R.string id.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.StringsBase;
import com.pelvavik.traintracks.R;

public class Strings extends StringsBase {
	private Strings(int id) {
		super(id);
	}

	public static final Strings level1_diff = new Strings(R.string.level1_diff);
	public static final Strings level2_diff = new Strings(R.string.level2_diff);
	public static final Strings level3_diff = new Strings(R.string.level3_diff);
	public static final Strings level4_diff = new Strings(R.string.level4_diff);
	public static final Strings level5_diff = new Strings(R.string.level5_diff);
	public static final Strings level6_diff = new Strings(R.string.level6_diff);
	public static final Strings bonus_diff = new Strings(R.string.bonus_diff);
	public static final Strings rules_button_text = new Strings(R.string.rules_button_text);
	public static final Strings play_button_text = new Strings(R.string.play_button_text);
	public static final Strings pro_version_button_text = new Strings(R.string.pro_version_button_text);
	public static final Strings more_puzzles_button_text = new Strings(R.string.more_puzzles_button_text);
	public static final Strings rate_button_text = new Strings(R.string.rate_button_text);
	public static final Strings settings_button_text = new Strings(R.string.settings_button_text);
	public static final Strings signin_button_text = new Strings(R.string.signin_button_text);
	public static final Strings more_puzzles_title = new Strings(R.string.more_puzzles_title);
	public static final Strings more_puzzles_text = new Strings(R.string.more_puzzles_text);
	public static final Strings game_title = new Strings(R.string.game_title);
	public static final Strings game_menu_text = new Strings(R.string.game_menu_text);
	public static final Strings start_over_button_text = new Strings(R.string.start_over_button_text);
	public static final Strings continue_button_text = new Strings(R.string.continue_button_text);
	public static final Strings start_over_dialog_text = new Strings(R.string.start_over_dialog_text);
	public static final Strings ok_button_text = new Strings(R.string.ok_button_text);
	public static final Strings cancel_button_text = new Strings(R.string.cancel_button_text);
	public static final Strings reward_hint_dialog_text = new Strings(R.string.reward_hint_dialog_text);
	public static final Strings reward_hint_right_cell_text = new Strings(R.string.reward_hint_right_cell_text);
	public static final Strings reward_hint_wrong_cell_text = new Strings(R.string.reward_hint_wrong_cell_text);
	public static final Strings no_errors_dialog_text = new Strings(R.string.no_errors_dialog_text);
	public static final Strings victory_dialog_text = new Strings(R.string.victory_dialog_text);
	public static final Strings next_level_button_text = new Strings(R.string.next_level_button_text);
	public static final Strings back_button_text = new Strings(R.string.back_button_text);
	public static final Strings no_bonus_level_text = new Strings(R.string.no_bonus_level_text);
}
