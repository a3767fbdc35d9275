// Stand-in for the maker's engine library (com.pelvavik.engine): a grid cell.
package com.pelvavik.engine;

public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
