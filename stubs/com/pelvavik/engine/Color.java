// Stand-in for the maker's engine library (com.pelvavik.engine): colours as ARGB ints, as android.graphics.Color.
package com.pelvavik.engine;

public class Color {
	public static final int WHITE = android.graphics.Color.WHITE;
	public static final int BLACK = android.graphics.Color.BLACK;
	public static final int YELLOW = android.graphics.Color.YELLOW;
	public static final int RED = android.graphics.Color.RED;
	public static final int GRAY = android.graphics.Color.GRAY;
	public static final int LTGRAY = android.graphics.Color.LTGRAY;

	public static int rgb(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}

	public static int argb(int a, int r, int g, int b) {
		return android.graphics.Color.argb(a, r, g, b);
	}
}
