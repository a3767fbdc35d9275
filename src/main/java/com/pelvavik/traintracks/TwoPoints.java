/*
 * Holds two integer points, (X1, Y1) and (X2, Y2), as public mutable fields.
 */
package com.pelvavik.traintracks;

public class TwoPoints {
	public int X1 = 0;
	public int Y1 = 0;
	public int X2 = 0;
	public int Y2 = 0;
	
	public TwoPoints(int x1, int y1, int x2, int y2) {
		X1 = x1;
		Y1 = y1;
		X2 = x2;
		Y2 = y2;
	}
}
