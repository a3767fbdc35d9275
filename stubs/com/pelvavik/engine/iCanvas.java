// Stand-in for the maker's engine library (com.pelvavik.engine): drawing in virtual units; AndroidCanvas draws it on android.graphics.Canvas.
package com.pelvavik.engine;

public interface iCanvas {
	void drawRoundFilledRect(float x, float y, float w, float h, float rx, float ry, int color);

	void drawRoundRect(float x, float y, float w, float h, float rx, float ry, int color, float strokeWidth);

	void drawText(String text, float x, float y, iFont font, TextAlignment align, TextVerticalAlignment vAlign, boolean antiAlias);

	void drawBitmap(Bitmap bitmap, float x, float y, float w, float h);

	void drawColor(int color);

	void drawFilledRect(float x, float y, float w, float h, int color);

	void drawRect(float x, float y, float w, float h, int color, float strokeWidth);

	void drawLine(float x1, float y1, float x2, float y2, int color, float width);

	void save();

	void restore();

	void scale(float sx, float sy);

	void translate(float dx, float dy);

	void rotate(float degrees);
}
