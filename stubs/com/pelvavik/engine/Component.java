// Stand-in for the maker's engine library (com.pelvavik.engine): a node of the screen tree.
// Each edge and size is an Integer (null = unset) with a portrait and a landscape value; the
// one-argument setters set both. Horizontally: left and width set -> x = left, w = width; else left
// and right -> w = parent - left - right; else right and width -> x = parent - right - width; else
// it fills the rest. Vertically likewise. Children draw in the order added, each translated to its
// box; a touch goes to the topmost visible component under it that handles touches.
package com.pelvavik.engine;

import java.util.ArrayList;

public class Component {
	protected iFont font;
	protected Component parent;
	protected final java.util.List<Component> children = new ArrayList<>();
	private final Integer[] left = new Integer[2], top = new Integer[2], right = new Integer[2], bottom = new Integer[2];
	private final Integer[] width = new Integer[2], height = new Integer[2];
	private boolean visible = true;
	private int backgroundColor = 0;
	float x, y, w, h;

	public void setLeft(Integer value) {
		left[0] = left[1] = value;
	}

	public void setTop(Integer value) {
		top[0] = top[1] = value;
	}

	public void setRight(Integer value) {
		right[0] = right[1] = value;
	}

	public void setRight(int portrait, int landscape) {
		right[0] = portrait;
		right[1] = landscape;
	}

	public void setBottom(Integer value) {
		bottom[0] = bottom[1] = value;
	}

	public void setBottom(int portrait, int landscape) {
		bottom[0] = portrait;
		bottom[1] = landscape;
	}

	public void setWidth(Integer value) {
		width[0] = width[1] = value;
	}

	public void setHeight(Integer value) {
		height[0] = height[1] = value;
	}

	public void setVisibility(boolean value) {
		visible = value;
		invalidate();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void AddChild(Component child) {
		InsertChild(null, child);
	}

	/** Adds child just under the given one of the children, or on top when that is null. */
	public void InsertChild(Component above, Component child) {
		child.parent = this;
		children.add(above == null ? children.size() : children.indexOf(above), child);
	}

	/** The size laid out for the current orientation; the flag says whether that is landscape. */
	public float getComputedWidth(boolean isLandscape) {
		return w;
	}

	public float getComputedHeight(boolean isLandscape) {
		return h;
	}

	public float getClientWidth(boolean isLandscape) {
		return w;
	}

	public float getClientHeight(boolean isLandscape) {
		return h;
	}

	public void invalidate() {
		if (parent != null) parent.invalidate();
	}

	public Screen getScreen() {
		return parent != null ? parent.getScreen() : this instanceof Screen ? (Screen) this : null;
	}

	private static float[] span(Integer start, Integer end, Integer size, float parentSize) {
		if (start != null && size != null) return new float[] { start, size };
		if (start != null && end != null) return new float[] { start, parentSize - start - end };
		if (end != null && size != null) return new float[] { parentSize - end - size, size };
		float s = start != null ? start : 0;
		return new float[] { s, size != null ? size : parentSize - s - (end != null ? end : 0) };
	}

	/** Places this component in a parent of the given size, then its children in it. */
	public void layout(float parentWidth, float parentHeight, boolean isLandscape) {
		int i = isLandscape ? 1 : 0;
		float[] hs = span(left[i], right[i], width[i], parentWidth);
		float[] vs = span(top[i], bottom[i], height[i], parentHeight);
		x = hs[0];
		w = hs[1];
		y = vs[0];
		h = vs[1];
		for (Component child : children) child.layout(w, h, isLandscape);
	}

	void drawTree(iCanvas g, boolean isLandscape) {
		if (!visible) return;
		g.save();
		g.translate(x, y);
		Draw(g, isLandscape);
		g.restore();
	}

	public void Draw(iCanvas g, boolean isLandscape) {
		if (backgroundColor != 0) g.drawFilledRect(0, 0, w, h, backgroundColor);
		for (Component child : new ArrayList<>(children)) child.drawTree(g, isLandscape);
	}

	/** The topmost visible component at (px, py), in the parent's coordinates, that handles touches. */
	Component hit(float px, float py) {
		if (!visible || px < x || py < y || px >= x + w || py >= y + h) return null;
		for (int i = children.size() - 1; i >= 0; i--) {
			Component target = children.get(i).hit(px - x, py - y);
			if (target != null) return target;
		}
		try {
			boolean handles = getClass().getMethod("onTouchStart", boolean.class, float.class, float.class).getDeclaringClass() != Component.class;
			return handles ? this : null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	float toLocalX(float screenX) {
		return (parent == null ? screenX : parent.toLocalX(screenX)) - x;
	}

	float toLocalY(float screenY) {
		return (parent == null ? screenY : parent.toLocalY(screenY)) - y;
	}

	public void onTouchStart(boolean isLandscape, float x, float y) {
	}

	public void onTouchMove(boolean isLandscape, float x, float y) {
	}

	public void onTouchEnd(boolean isLandscape, float x, float y) {
	}
}
