package com.pelvavik.traintracks;

import java.util.Stack;

/**
 * A level in progress, as Game saves and restores it through PuzzleHelpers. clicks holds the total
 * clicks and the clicks with undo; undo holds Game's packed undo entries.
 */
public class SavedGame {
	public String levelDef;
	public int[] posibilities;
	public int[] clicks;
	public int playedSeconds;
	public String solution;
	public boolean isCheater;
	public int hints;
	public Stack<Long> undo = new Stack<Long>();
}
