// Stand-in for the maker's engine library (com.pelvavik.engine): the view a screen is shown in.
package com.pelvavik.engine;

public interface iScreenView {
	void invalidate();
}
