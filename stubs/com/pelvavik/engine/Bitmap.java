// Stand-in for the maker's engine library (com.pelvavik.engine): an image as loaded by AppResources.
package com.pelvavik.engine;

public class Bitmap {
	public final android.graphics.Bitmap bitmap;

	public Bitmap(android.graphics.Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
