package com.pelvavik.traintracks;

import com.pelvavik.engine.Color;

/**
 * AdMenuButton whose text is drawn in opaque blue, argb(255, 0, 148, 255).
 */
public class ProVersionMenuButton extends AdMenuButton {

	public ProVersionMenuButton(String text) {
		super(text);
		setTextColor(Color.argb(255, 0, 148, 255));
	}
}
