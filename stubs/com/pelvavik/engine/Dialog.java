// Stand-in for the maker's engine library (com.pelvavik.engine): a full-screen dialog, a dimmed
// screen with a box in the middle holding a text and a column of buttons. While it is visible it
// takes every touch.
package com.pelvavik.engine;

import CS.System.ActionVoid;

public class Dialog extends Component {
	private final String text;
	private final int[] boxWidth, boxHeight;
	private final java.util.List<Button> buttons = new java.util.ArrayList<>();

	/** The box is boxWidth x boxHeight in portrait and landscapeBoxWidth x landscapeBoxHeight in landscape. */
	public Dialog(String text, int boxWidth, int boxHeight, int landscapeBoxWidth, int landscapeBoxHeight) {
		this.text = text;
		this.boxWidth = new int[] { boxWidth, landscapeBoxWidth };
		this.boxHeight = new int[] { boxHeight, landscapeBoxHeight };
		font = AppResources.getFont(Fonts.arial);
	}

	public Button AddButton(String text, ActionVoid onClick) {
		Button button = new Button(text);
		button.setFont(AppResources.getFont(Fonts.russo));
		button.setTextColor(App.theme.MENU_BUTTON_TEXT_COLOR);
		button.setBackgroundColor(App.theme.MENU_BUTTON_BACKGROUND_COLOR);
		button.setBorderColor(App.theme.MENU_BUTTON_BORDER_COLOR);
		button.setOnClick(onClick);
		buttons.add(button);
		AddChild(button);
		return button;
	}

	@Override
	public void layout(float parentWidth, float parentHeight, boolean isLandscape) {
		super.layout(parentWidth, parentHeight, isLandscape);
		int i = isLandscape ? 1 : 0;
		float w = getComputedWidth(isLandscape), h = getComputedHeight(isLandscape);
		float bw = Math.min(boxWidth[i], w), bh = Math.min(boxHeight[i], h);
		for (int k = 0; k < buttons.size(); k++) {
			Button b = buttons.get(k);
			b.setLeft((int) ((w - bw) / 2 + 20));
			b.setWidth((int) bw - 40);
			b.setTop((int) ((h + bh) / 2 - (buttons.size() - k) * 64));
			b.setHeight(54);
			b.layout(w, h, isLandscape);
		}
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		int i = isLandscape ? 1 : 0;
		float w = getComputedWidth(isLandscape), h = getComputedHeight(isLandscape);
		float bw = Math.min(boxWidth[i], w), bh = Math.min(boxHeight[i], h);
		float bx = (w - bw) / 2, by = (h - bh) / 2;
		g.drawFilledRect(0, 0, w, h, App.theme.DIALOG_BACKGROUND_COLOR);
		g.drawRoundFilledRect(bx, by, bw, bh, 20, 20, App.theme.MENU_BUTTON_BACKGROUND_COLOR);
		g.drawRoundRect(bx, by, bw, bh, 20, 20, App.theme.DIALOG_BORDER_COLOR, 4);
		font.setColor(App.theme.MENU_BUTTON_TEXT_COLOR);
		float lineY = by + 20;
		for (String line : ((AndroidFont) font).wrap(text, bw - 40)) {
			g.drawText(line, w / 2, lineY, font, TextAlignment.CENTER, TextVerticalAlignment.TOP, true);
			lineY += ((AndroidFont) font).lineHeight();
		}
		super.Draw(g, isLandscape);
	}

	@Override
	public void onTouchStart(boolean isLandscape, float x, float y) {
	}
}
