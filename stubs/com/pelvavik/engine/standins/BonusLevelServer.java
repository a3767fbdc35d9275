// Plain stand-in for the bonus-level server (it can't be had here): it hands out a few levels, in
// order, each a real level with its real solution packed by Helpers.PackLevel and PackSolution and
// sent in Base64. Its levels are the last entries of Levels3.
package com.pelvavik.engine.standins;

import com.pelvavik.traintracks.Helpers;
import com.pelvavik.traintracks.Levels3;

import CS.System.Convert;

public class BonusLevelServer {
	private static final int LEVELS = 5;

	/** Whether there is a level after the first taken ones. */
	public static boolean IsAvailable(int taken) {
		return taken < LEVELS;
	}

	/** Level number n as { level, solution }, or null when the server has no such level. */
	public static String[] GetLevel(int n) {
		if (!IsAvailable(n)) return null;
		String[] bundle = Helpers.UnpackLevelBundle(Convert.FromBase64String(Levels3.levels[Levels3.levels.length - 1 - n]));
		return new String[] { Convert.ToBase64String(Helpers.PackLevel(bundle[0])), Convert.ToBase64String(Helpers.PackSolution(bundle[1])) };
	}
}
