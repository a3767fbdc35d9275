// Plain stand-in for the more-puzzles catalogue (its server can't be had here): a short list of
// placeholder games, as { name, package }.
package com.pelvavik.engine.standins;

import java.util.ArrayList;
import java.util.List;

public class MorePuzzlesCatalog {
	/** Local storage key prefix, with the package: whether the player has seen that entry. */
	public static final String SEEN = "morePuzzlesSeen_";
	private static final String[][] ENTRIES = {
			{ "Puzzle Game One", "com.example.puzzles.one" },
			{ "Puzzle Game Two", "com.example.puzzles.two" },
			{ "Puzzle Game Three", "com.example.puzzles.three" },
	};

	/** The entries other than the game with the given package. */
	public static String[][] Entries(String ownPackage) {
		List<String[]> result = new ArrayList<>();
		for (String[] entry : ENTRIES) {
			if (!entry[1].equals(ownPackage)) result.add(entry);
		}
		return result.toArray(new String[0][]);
	}
}
