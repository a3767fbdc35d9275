// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): asks whether to start the level over. The four sizes are the area it was
// designed for (portrait w x h, landscape w x h).
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.AppResources;
import com.pelvavik.engine.Button;
import com.pelvavik.engine.Dialog;

import CS.System.ActionVoid;

public class StartOverDialog extends Dialog {
	private final Button ok, cancel;

	public StartOverDialog(int areaWidth, int areaHeight, int landscapeAreaWidth, int landscapeAreaHeight) {
		super(AppResources.getString(Strings.start_over_dialog_text), 440, 280, 600, 280);
		ok = AddButton(AppResources.getString(Strings.ok_button_text), null);
		cancel = AddButton(AppResources.getString(Strings.cancel_button_text), null);
	}

	public void setOnOkClick(ActionVoid onClick) {
		ok.setOnClick(onClick);
	}

	public void setOnCancelClick(ActionVoid onClick) {
		cancel.setOnClick(onClick);
	}
}
