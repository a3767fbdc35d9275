// Stand-in for the maker's engine library (com.pelvavik.engine): a font with its size (in virtual units) and colour.
package com.pelvavik.engine;

public interface iFont {
	void setColor(int color);

	void setSize(float size);
}
