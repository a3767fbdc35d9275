/*
 * Wraps Android string resource ids from the generated R class in typed constants, so other code
 * can pass an ordinary object instead of a raw int id. Each constant is built once, when the class
 * initializes, by handing its id to the StringsBase constructor, and the set of instances never
 * grows after that.
 */
package com.pelvavik.traintracks.core;

import com.pelvavik.engine.StringsBase;
import com.pelvavik.traintracks.R;

public class Strings extends StringsBase {
    /**
     * Private, so the public static final fields below are the only instances that can exist, and
     * callers can compare them by reference.
     */
    private Strings(int id) {
        super(id);
    }

    /**
     * Every field follows the same pattern: the field name matches its R.string entry, so adding a
     * string means declaring a resource with that name and adding one more line like this one.
     */
    public static final Strings traintracks_game_name                  = new Strings(R.string.traintracks_game_name);
    /**
     * These four constants belong to two dialogs, each with a button label and a body text that
     * are stored as separate resources.
     */
    public static final Strings multiselect_mode_enable_first_time_dialog_button = new Strings(R.string.multiselect_mode_enable_first_time_dialog_button);
    public static final Strings multiselect_mode_enable_first_time_dialog_text = new Strings(R.string.multiselect_mode_enable_first_time_dialog_text);
    public static final Strings select_cell_first_dialog_button = new Strings(R.string.select_cell_first_dialog_button);
    public static final Strings select_cell_first_dialog_text   = new Strings(R.string.select_cell_first_dialog_text);
    /**
     * There are seven title constants but eight text constants, so code that walks them side by
     * side by number cannot assume the two counts match.
     */
    public static final Strings traintracks_rules_title1               = new Strings(R.string.traintracks_rules_title1);
    public static final Strings traintracks_rules_title2               = new Strings(R.string.traintracks_rules_title2);
    public static final Strings traintracks_rules_title3               = new Strings(R.string.traintracks_rules_title3);
    public static final Strings traintracks_rules_title4               = new Strings(R.string.traintracks_rules_title4);
    public static final Strings traintracks_rules_title5               = new Strings(R.string.traintracks_rules_title5);
    public static final Strings traintracks_rules_title6               = new Strings(R.string.traintracks_rules_title6);
    public static final Strings traintracks_rules_title7                = new Strings(R.string.traintracks_rules_title7);
    public static final Strings traintracks_rules_text1                = new Strings(R.string.traintracks_rules_text1);
    public static final Strings traintracks_rules_text2                = new Strings(R.string.traintracks_rules_text2);
    public static final Strings traintracks_rules_text3                = new Strings(R.string.traintracks_rules_text3);
    public static final Strings traintracks_rules_text4                = new Strings(R.string.traintracks_rules_text4);
    public static final Strings traintracks_rules_text5                = new Strings(R.string.traintracks_rules_text5);
    public static final Strings traintracks_rules_text6                = new Strings(R.string.traintracks_rules_text6);
    public static final Strings traintracks_rules_text7                = new Strings(R.string.traintracks_rules_text7);
    public static final Strings traintracks_rules_text8                = new Strings(R.string.traintracks_rules_text8);
    public static final Strings signout_button_text                    = new Strings(R.string.signout_button_text);
    public static final Strings settings_night_theme                   = new Strings(R.string.settings_night_theme);
    /**
     * These three error-display choices are separate constants, so any code that uses them picks
     * one by reference, not by an index.
     */
    public static final Strings settings_show_errors_immediately       = new Strings(R.string.settings_show_errors_immediately);
    public static final Strings settings_show_errors_at_the_end        = new Strings(R.string.settings_show_errors_at_the_end);
    public static final Strings settings_show_errors_never             = new Strings(R.string.settings_show_errors_never);
    public static final Strings settings_hide_timer                    = new Strings(R.string.settings_hide_timer);
}
