// Stand-in for the maker's engine library (com.pelvavik.engine): the view that shows a screen. It scales the screen uniformly so that a
// 480 x 630 area fits, so the screen's size in virtual units is the view's size divided by that
// scale; the flag handed to Draw and the touches says whether the view is wider than tall.
package com.pelvavik.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class ScreenView extends View implements iScreenView {
	private Screen screen;
	private Component touched;
	private int nonClientColor = Color.WHITE;
	private int lastWidth, lastHeight;

	public ScreenView(Context context) {
		super(context);
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public void setNonClientColor(int color) {
		nonClientColor = color;
		invalidate();
	}

	private float scale() {
		return Math.min(getWidth() / 480f, getHeight() / 630f);
	}

	private boolean isLandscape() {
		return getWidth() > getHeight();
	}

	/** Tells the screen of a new size, then lays it out; false while the view has no size. */
	private boolean layoutScreen() {
		float s = scale();
		if (screen == null || s <= 0) return false;
		int w = (int) (getWidth() / s), h = (int) (getHeight() / s);
		screen.layout(w, h, isLandscape());
		if (w != lastWidth || h != lastHeight) {
			// Told after a first layout, so that the screen reads its new size, then laid out again.
			lastWidth = w;
			lastHeight = h;
			screen.onSizeChanged(w, h);
			screen.layout(w, h, isLandscape());
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(nonClientColor);
		if (!layoutScreen()) return;
		canvas.save();
		canvas.scale(scale(), scale());
		screen.drawTree(new AndroidCanvas(canvas), isLandscape());
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!layoutScreen()) return false;
		float x = event.getX() / scale(), y = event.getY() / scale();
		boolean land = isLandscape();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touched = screen.hit(x, y);
				if (touched != null) touched.onTouchStart(land, touched.toLocalX(x), touched.toLocalY(y));
				break;
			case MotionEvent.ACTION_MOVE:
				if (touched != null) touched.onTouchMove(land, touched.toLocalX(x), touched.toLocalY(y));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (touched != null) touched.onTouchEnd(land, touched.toLocalX(x), touched.toLocalY(y));
				touched = null;
				break;
		}
		invalidate();
		return true;
	}
}
