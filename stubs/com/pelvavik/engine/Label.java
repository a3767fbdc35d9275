// Stand-in for the maker's engine library (com.pelvavik.engine): a line of text, centred in its box.
package com.pelvavik.engine;

public class Label extends Component {
	private String text;
	private int textColor = Color.BLACK;

	public Label(String text) {
		this.text = text;
		font = AppResources.getFont(Fonts.arial);
	}

	public String getText() {
		return text;
	}

	public void setFont(iFont font) {
		this.font = font;
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		super.Draw(g, isLandscape);
		font.setColor(textColor);
		g.drawText(text, getComputedWidth(isLandscape) / 2, getComputedHeight(isLandscape) / 2, font, TextAlignment.CENTER, TextVerticalAlignment.CENTER, true);
	}
}
