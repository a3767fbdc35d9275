// Stand-in for the maker's engine library (com.pelvavik.engine): the game's images, each a drawable of the same name (blank placeholders: the art is missing).
package com.pelvavik.engine;

public enum Images {
	ad_label, attention_label, back, back_night, bottom_bar, bottom_bar_dark, bottom_bar_land, bottom_bar_land_dark,
	cross, green_level, green_level_night, green_level_pressed, hint, hint_dark, hint_disabled, hint_disabled_dark,
	hint_loading, hint_loading_dark, logo, logo_dark, menu, menu_bkg, menu_bkg_dark, menu_night, multiselect, shadow,
	top_bar, top_bar_dark, track_bl, track_br, track_lr, track_tb, track_tl, track_tr, track_bl_red, track_br_red,
	track_lr_red, track_tb_red, track_tl_red, track_tr_red, track_draft, track_draft_red, undo, undo_night,
	yellow_level, yellow_level_night, yellow_level_pressed
}
