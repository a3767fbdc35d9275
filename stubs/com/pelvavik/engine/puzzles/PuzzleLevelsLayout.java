// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the grid of a difficulty's levels. It draws item n through DrawItem,
// scrolls when the grid is taller than its box, reads the in-progress, won and best-time state
// (and the hide-timer setting) on refresh, and hands the tapped item to onItemClick.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.App;
import com.pelvavik.engine.ScrollPanel;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iFont;
import com.pelvavik.engine.iHost;

import java.util.function.IntConsumer;

public class PuzzleLevelsLayout extends ScrollPanel {
	protected iFont font, bestTimeFont;
	protected int itemWidth, itemHeight;
	protected int totalItems;
	protected int[] inProgressGames = new int[0], wonGames = new int[0];
	protected String[] wonTimesStr = new String[0];
	protected boolean isTimerHidden;
	protected final iHost host;
	protected final String appName;
	protected String diff;
	private float padding;
	IntConsumer onItemClick;

	public PuzzleLevelsLayout(iHost host, String appName) {
		this.host = host;
		this.appName = appName;
	}

	/** The padding is kept above and below the grid. */
	public void setItem(String diff, int totalItems, int itemWidth, int itemHeight, float padding) {
		this.diff = diff;
		this.totalItems = totalItems;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.padding = padding;
		refresh();
	}

	public void refresh() {
		inProgressGames = PuzzleHelpers.GetInProgressGames(App.GameID, host, "", diff, totalItems);
		wonGames = PuzzleHelpers.GetWonGames(App.GameID, host, "", diff, totalItems);
		wonTimesStr = new String[totalItems];
		for (int i = 0; i < totalItems; i++) {
			if (wonGames[i] != 0) wonTimesStr[i] = PuzzleHelpers.FormatTime(wonGames[i] - 1);
		}
		isTimerHidden = host.localStorage_getBooleanItem(PuzzleHelpers.HIDE_TIMER, false);
		invalidate();
	}

	private int columns(boolean isLandscape) {
		return Math.max(1, (int) (getComputedWidth(isLandscape) / itemWidth));
	}

	private float gridLeft(boolean isLandscape) {
		return (getComputedWidth(isLandscape) - columns(isLandscape) * itemWidth) / 2;
	}

	private int itemAt(boolean isLandscape, float x, float y) {
		int col = (int) Math.floor((x - gridLeft(isLandscape)) / itemWidth);
		int row = (int) Math.floor((y - padding) / itemHeight);
		int n = row * columns(isLandscape) + col;
		return col < 0 || col >= columns(isLandscape) || row < 0 || n >= totalItems ? -1 : n;
	}

	@Override
	protected float getContentHeight(boolean isLandscape) {
		return 2 * padding + (totalItems + columns(isLandscape) - 1) / columns(isLandscape) * itemHeight;
	}

	@Override
	protected void DrawContent(iCanvas g, boolean isLandscape) {
		int pressed = isTouching ? itemAt(isLandscape, touchX, touchY) : -1;
		for (int n = 0; n < totalItems; n++) {
			g.save();
			g.translate(gridLeft(isLandscape) + n % columns(isLandscape) * itemWidth, padding + n / columns(isLandscape) * itemHeight);
			DrawItem(g, n, n == pressed);
			g.restore();
		}
	}

	public void DrawItem(iCanvas canvas, int num, boolean pressed) {
	}

	@Override
	protected void onTap(boolean isLandscape, float x, float y) {
		int n = itemAt(isLandscape, x, y);
		if (n >= 0 && onItemClick != null) onItemClick.accept(n);
	}
}
