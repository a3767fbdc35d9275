// Stand-in for the maker's engine library (com.pelvavik.engine): the game's two fonts (their files are missing art, so platform typefaces stand in).
package com.pelvavik.engine;

public enum Fonts {
	russo, arial
}
