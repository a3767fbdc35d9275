// Stand-in for the maker's engine library (com.pelvavik.engine): vertical text alignment.
package com.pelvavik.engine;

public enum TextVerticalAlignment {
	TOP, CENTER, BOTTOM
}
