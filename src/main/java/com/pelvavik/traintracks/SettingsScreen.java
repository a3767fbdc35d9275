/*
 * Lists the settings as rows of check boxes. Each SettingItem gets one supplier that tells whether
 * the row is ticked and one action that a tap runs. Because Draw asks the supplier on every frame,
 * the tick follows the stored value with no extra state. Rows are placed by the screen's row
 * counter in the order they are created.
 */
package com.pelvavik.traintracks;

import com.pelvavik.engine.App;
import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Component;
import com.pelvavik.engine.Fonts;
import com.pelvavik.engine.Image;
import com.pelvavik.engine.Images;
import com.pelvavik.engine.Screen;
import com.pelvavik.engine.StringsBase;
import com.pelvavik.engine.TextAlignment;
import com.pelvavik.engine.TextVerticalAlignment;
import com.pelvavik.engine.TiledImage;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.iScreenView;
import com.pelvavik.engine.puzzles.PuzzleHelpers;
import com.pelvavik.engine.puzzles.ShowErrorOption;
import com.pelvavik.traintracks.core.Strings;

import java.util.function.BooleanSupplier;

/**
 * Night theme, when errors show (stored as the ShowErrorOption ordinal under "showErrorOption") and
 * whether the level grids hide the best times. Each item shows its state with a tick.
 */
public class SettingsScreen extends Screen {
	/**
	 * Read and incremented by each SettingItem constructor, so the order of the AddChild calls
	 * sets each row's place.
	 */
	private int row = 0;

	public SettingsScreen(iScreenView sv, final iHost h) {
		super(sv, h);
		Component items = new Component();
		// The theme switch alone does not recolour what is already built, so the activity reloads
		// and its screens are made again with the new theme.
		items.AddChild(new SettingItem(Strings.settings_night_theme, () -> App.theme.IS_NIGHT_THEME, () -> {
			if (App.theme.IS_NIGHT_THEME) App.theme.WhiteTheme(h);
			else App.theme.DarkTheme(h);
			h.ReloadActivity();
		}));
		// Indexed by ShowErrorOption ordinal, so this order must match the enum's order. An enum
		// with more than three values would index past the end of the array.
		StringsBase[] errorTexts = new StringsBase[] { Strings.settings_show_errors_immediately, Strings.settings_show_errors_at_the_end, Strings.settings_show_errors_never };
		for (final ShowErrorOption option : ShowErrorOption.values()) {
			// These rows act as radio buttons: each one is ticked when the stored int equals its
			// ordinal, and a tap stores that ordinal, which unticks the others.
			items.AddChild(new SettingItem(errorTexts[option.ordinal()], () -> h.localStorage_getIntItem("showErrorOption") == option.ordinal(),
					() -> h.localStorage_setIntItem("showErrorOption", option.ordinal())));
		}
		// The toggle reads the current value (false when nothing is stored yet) and writes its
		// opposite.
		items.AddChild(new SettingItem(Strings.settings_hide_timer, () -> h.localStorage_getBooleanItem(PuzzleHelpers.HIDE_TIMER, false),
				() -> h.localStorage_setBooleanItem(PuzzleHelpers.HIDE_TIMER, !h.localStorage_getBooleanItem(PuzzleHelpers.HIDE_TIMER, false))));
		AddLayers(new TiledImage(App.theme.MAINMENU_BKG), items, new Image(Images.shadow), new MenuHeader(AppResources.getString(com.pelvavik.engine.puzzles.Strings.settings_button_text)));
		h.setBannerSplitterBackgroundColor(App.theme.BANNER_SPLITTER_COLOR);
		h.setNonClientBackgroundColor(App.theme.NONCLIENT_AREA_COLOR);
	}

	/**
	 * One row: a check box and its text, in the theme's settings colours. Rows stack in the order
	 * they are made, 70 high.
	 */
	private class SettingItem extends Button {
		private final BooleanSupplier isChecked;

		SettingItem(StringsBase text, BooleanSupplier isChecked, final Runnable toggle) {
			super(AppResources.getString(text));
			this.isChecked = isChecked;
			setFont(AppResources.getFont(Fonts.arial));
			setOnClick(() -> toggle.run());
			setLeft(0);
			setRight(0);
			// The post-increment gives the first row top 0, the second 70, and so on.
			setTop(70 * row++);
			setHeight(70);
		}

		@Override
		public void Draw(iCanvas g, boolean isLandscape) {
			float w = getComputedWidth(isLandscape);
			boolean checked = isChecked.getAsBoolean();
			// A pressed row is filled with the separator colour, giving tap feedback.
			g.drawFilledRect(0, 0, w, 70, isPressed ? App.theme.SETTINGS_ITEM_SEPARATOR : App.theme.SETTINGS_ITEM_BKG);
			// The 2-wide line at y 69 draws along the row's bottom edge.
			g.drawLine(0, 69, w, 69, App.theme.SETTINGS_ITEM_SEPARATOR, 2);
			// The check box spans 20 to 50 on both axes.
			g.drawRect(20, 20, 30, 30, App.theme.SETTINGS_ITEM_CHECKBOX_BORDER, 3);
			if (checked) {
				// The tick is two strokes, from (25, 35) down to (33, 44) and from there up to
				// (46, 25), inside the box.
				g.drawLine(25, 35, 33, 44, App.theme.SETTINGS_ITEM_CHECKBOX_TICK, 5);
				g.drawLine(33, 44, 46, 25, App.theme.SETTINGS_ITEM_CHECKBOX_TICK, 5);
			}
			// The colour is set before each draw because the same font draws both ticked and
			// unticked rows.
			font.setColor(checked ? App.theme.SETTINGS_ITEM_TEXT_CHECKED : App.theme.SETTINGS_ITEM_TEXT);
			// Starts at x 70, past the box's right edge at 50. It is vertically centred on 35,
			// half the row height.
			g.drawText(text, 70, 35, font, TextAlignment.LEFT, TextVerticalAlignment.CENTER, true);
		}
	}
}
