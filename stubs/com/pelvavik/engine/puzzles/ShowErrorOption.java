// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): when the game shows errors; stored as its ordinal under "showErrorOption".
package com.pelvavik.engine.puzzles;

public enum ShowErrorOption {
	Immediately, AtTheEnd, Never;

	public static ShowErrorOption fromOrdinal(int ordinal) {
		return values()[ordinal];
	}
}
