// Stand-in for the maker's engine library (com.pelvavik.engine): a message with one button. The first four sizes are the area it was
// designed for (portrait w x h, landscape w x h), the last four its box in each orientation.
package com.pelvavik.engine;

import CS.System.ActionVoid;

public class MessageBox2 extends Dialog {
	private final Button button;

	public MessageBox2(String text, String buttonText, int areaWidth, int areaHeight, int landscapeAreaWidth, int landscapeAreaHeight,
			int boxWidth, int boxHeight, int landscapeBoxWidth, int landscapeBoxHeight) {
		super(text, boxWidth, boxHeight, landscapeBoxWidth, landscapeBoxHeight);
		button = AddButton(buttonText, null);
	}

	public void setOnClick(ActionVoid onClick) {
		button.setOnClick(onClick);
	}
}
