// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the main menu's more-puzzles button, which can show a new-game badge.
package com.pelvavik.engine.puzzles;

public interface iMorePuzzlesMenuButton {
	void enableNewGameBadge();
}
