// Stand-in for the maker's engine library (com.pelvavik.engine): content taller than its box, scrolled by dragging; a touch that does
// not drag is a tap.
package com.pelvavik.engine;

public class ScrollPanel extends Component {
	protected float scrollY;
	/** While a touch is down and not dragging: where, in content coordinates. */
	protected boolean isTouching;
	protected float touchX, touchY;
	private float downY, lastY;
	private boolean dragged;

	protected float getContentHeight(boolean isLandscape) {
		return 0;
	}

	protected void DrawContent(iCanvas g, boolean isLandscape) {
	}

	protected void onTap(boolean isLandscape, float x, float y) {
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		float h = getComputedHeight(isLandscape);
		scrollY = Math.max(0, Math.min(scrollY, getContentHeight(isLandscape) - h));
		g.save();
		((AndroidCanvas) g).clipRect(0, 0, getComputedWidth(isLandscape), h);
		g.translate(0, -scrollY);
		DrawContent(g, isLandscape);
		g.restore();
	}

	@Override
	public void onTouchStart(boolean isLandscape, float x, float y) {
		downY = lastY = y;
		dragged = false;
		isTouching = true;
		touchX = x;
		touchY = y + scrollY;
		invalidate();
	}

	@Override
	public void onTouchMove(boolean isLandscape, float x, float y) {
		if (Math.abs(y - downY) > 10) {
			dragged = true;
			isTouching = false;
		}
		if (dragged) {
			scrollY -= y - lastY;
			lastY = y;
			invalidate();
		}
	}

	@Override
	public void onTouchEnd(boolean isLandscape, float x, float y) {
		isTouching = false;
		invalidate();
		if (!dragged) onTap(isLandscape, x, y + scrollY);
	}
}
