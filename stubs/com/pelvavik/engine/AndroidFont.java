// Stand-in for the maker's engine library (com.pelvavik.engine): iFont over an android.graphics.Paint.
package com.pelvavik.engine;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

public class AndroidFont implements iFont {
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AndroidFont(Typeface typeface) {
		paint.setTypeface(typeface);
		paint.setTextSize(28);
	}

	@Override
	public void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	public void setSize(float size) {
		paint.setTextSize(size);
	}

	public float lineHeight() {
		return paint.getFontSpacing();
	}

	/** Splits text into lines no wider than width, breaking at spaces and at line breaks. */
	public java.util.List<String> wrap(String text, float width) {
		java.util.List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n")) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String longer = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && paint.measureText(longer) > width) {
					lines.add(line);
					line = word;
				} else {
					line = longer;
				}
			}
			lines.add(line);
		}
		return lines;
	}
}
