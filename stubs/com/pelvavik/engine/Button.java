// Stand-in for the maker's engine library (com.pelvavik.engine): a button; it shows pressed while held and runs its click on release inside it.
package com.pelvavik.engine;

import CS.System.ActionVoid;

public class Button extends Component {
	protected String text;
	protected int borderWidth = 2;
	protected int bkgColor = Color.WHITE;
	protected int pressedBkgColor = Color.LTGRAY;
	protected boolean isPressed;
	private int textColor = Color.BLACK;
	private int borderColor = Color.BLACK;
	private ActionVoid onClick;

	public Button(String text) {
		this.text = text;
		font = AppResources.getFont(Fonts.arial);
	}

	public Button(String text, int[][] backgrounds, ActionVoid onClick) {
		this(text);
		this.onClick = onClick;
	}

	public Button(String text, int x, int y, int width, int height, ActionVoid onClick) {
		this(text);
		setLeft(x);
		setTop(y);
		setWidth(width);
		setHeight(height);
		this.onClick = onClick;
	}

	public void setFont(iFont font) {
		this.font = font;
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	public void setBorderColor(int color) {
		borderColor = color;
		invalidate();
	}

	@Override
	public void setBackgroundColor(int color) {
		bkgColor = color;
	}

	public void setOnClick(ActionVoid onClick) {
		this.onClick = onClick;
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		float w = getComputedWidth(isLandscape), h = getComputedHeight(isLandscape);
		g.drawRoundFilledRect(0, 0, w, h, 10, 10, isPressed ? pressedBkgColor : bkgColor);
		if (borderWidth > 0) g.drawRoundRect(borderWidth / 2f, borderWidth / 2f, w - borderWidth, h - borderWidth, 10, 10, borderColor, borderWidth);
		font.setColor(textColor);
		g.drawText(text, w / 2, h / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
	}

	@Override
	public void onTouchStart(boolean isLandscape, float x, float y) {
		isPressed = true;
		invalidate();
	}

	@Override
	public void onTouchEnd(boolean isLandscape, float x, float y) {
		isPressed = false;
		invalidate();
		if (onClick != null && x >= 0 && y >= 0 && x < getComputedWidth(isLandscape) && y < getComputedHeight(isLandscape)) onClick.Invoke();
	}
}
