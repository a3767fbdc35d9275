// Stand-in for the maker's engine library (com.pelvavik.engine): horizontal text alignment.
package com.pelvavik.engine;

public enum TextAlignment {
	LEFT, CENTER, RIGHT
}
