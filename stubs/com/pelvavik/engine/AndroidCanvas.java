// Stand-in for the maker's engine library (com.pelvavik.engine): iCanvas over android.graphics.Canvas, in the same transform order
// (rotate in degrees, clockwise on a y-down canvas).
package com.pelvavik.engine;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class AndroidCanvas implements iCanvas {
	public final Canvas canvas;
	private final Paint paint = new Paint();

	public AndroidCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	private Paint paint(int color, Paint.Style style, float strokeWidth) {
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStyle(style);
		paint.setStrokeWidth(strokeWidth);
		return paint;
	}

	@Override
	public void drawRoundFilledRect(float x, float y, float w, float h, float rx, float ry, int color) {
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), rx, ry, paint(color, Paint.Style.FILL, 0));
	}

	@Override
	public void drawRoundRect(float x, float y, float w, float h, float rx, float ry, int color, float strokeWidth) {
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), rx, ry, paint(color, Paint.Style.STROKE, strokeWidth));
	}

	@Override
	public void drawText(String text, float x, float y, iFont font, TextAlignment align, TextVerticalAlignment vAlign, boolean antiAlias) {
		Paint p = ((AndroidFont) font).paint;
		p.setAntiAlias(antiAlias);
		p.setTextAlign(align == TextAlignment.LEFT ? Paint.Align.LEFT : align == TextAlignment.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
		Paint.FontMetrics m = p.getFontMetrics();
		float baseline = vAlign == TextVerticalAlignment.TOP ? y - m.ascent
				: vAlign == TextVerticalAlignment.BOTTOM ? y - m.descent : y - (m.ascent + m.descent) / 2;
		canvas.drawText(text, x, baseline, p);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, float x, float y, float w, float h) {
		canvas.drawBitmap(bitmap.bitmap, null, new RectF(x, y, x + w, y + h), paint(0xFF000000, Paint.Style.FILL, 0));
	}

	/** Fills w x h with the bitmap repeated, each tile tileW x tileH. */
	public void drawTiled(Bitmap bitmap, float w, float h, float tileW, float tileH) {
		BitmapShader shader = new BitmapShader(bitmap.bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Matrix m = new Matrix();
		m.setScale(tileW / bitmap.bitmap.getWidth(), tileH / bitmap.bitmap.getHeight());
		shader.setLocalMatrix(m);
		Paint p = paint(0xFF000000, Paint.Style.FILL, 0);
		p.setShader(shader);
		canvas.drawRect(0, 0, w, h, p);
	}

	/** Draws text wrapped to width from (x, y) down, left-aligned; returns the height it took. */
	public float drawWrappedText(String text, float x, float y, float width, iFont font) {
		AndroidFont f = (AndroidFont) font;
		float top = y;
		for (String line : f.wrap(text, width)) {
			drawText(line, x, y, font, TextAlignment.LEFT, TextVerticalAlignment.TOP, true);
			y += f.lineHeight();
		}
		return y - top;
	}

	public void clipRect(float x, float y, float w, float h) {
		canvas.clipRect(x, y, x + w, y + h);
	}

	@Override
	public void drawColor(int color) {
		canvas.drawColor(color);
	}

	@Override
	public void drawFilledRect(float x, float y, float w, float h, int color) {
		canvas.drawRect(x, y, x + w, y + h, paint(color, Paint.Style.FILL, 0));
	}

	@Override
	public void drawRect(float x, float y, float w, float h, int color, float strokeWidth) {
		canvas.drawRect(x, y, x + w, y + h, paint(color, Paint.Style.STROKE, strokeWidth));
	}

	@Override
	public void drawLine(float x1, float y1, float x2, float y2, int color, float width) {
		canvas.drawLine(x1, y1, x2, y2, paint(color, Paint.Style.STROKE, width));
	}

	@Override
	public void save() {
		canvas.save();
	}

	@Override
	public void restore() {
		canvas.restore();
	}

	@Override
	public void scale(float sx, float sy) {
		canvas.scale(sx, sy);
	}

	@Override
	public void translate(float dx, float dy) {
		canvas.translate(dx, dy);
	}

	@Override
	public void rotate(float degrees) {
		canvas.rotate(degrees);
	}
}
