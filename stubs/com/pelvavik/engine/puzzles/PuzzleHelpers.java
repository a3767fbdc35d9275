// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): what a puzzle keeps in local storage, keyed by game id, player id and
// difficulty: saved games (public fields as JSON), in-progress flags, wins with best times, the
// bonus levels taken; and the hint animation.
package com.pelvavik.engine.puzzles;

import android.text.TextUtils;

import com.pelvavik.engine.Color;
import com.pelvavik.engine.iCanvas;
import com.pelvavik.engine.iHost;
import com.pelvavik.engine.standins.BonusLevelServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Stack;

public class PuzzleHelpers {
	public static final String CURRENT_DIFF = "currentDiff";
	public static final String CURRENT_GAME = "currentGameID";
	public static final String HIDE_TIMER = "hideTimer";
	public static final String BONUS_DIFF = "bonus";

	private static String key(String gameID, String playerUID, String diff, String what) {
		return gameID + "_" + playerUID + "_" + diff + "_" + what;
	}

	public static <T> void SaveGame(Class<T> type, String gameID, iHost host, String playerUID, String diff, int level, T data) {
		try {
			JSONObject json = new JSONObject();
			for (Field f : type.getFields()) {
				Object value = f.get(data);
				if (value instanceof int[]) value = new JSONArray(value);
				if (value instanceof Collection) value = new JSONArray((Collection<?>) value);
				json.put(f.getName(), value);
			}
			host.localStorage_setStringItem(key(gameID, playerUID, diff, "save" + level), json.toString());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The saved game, or null when there is none. */
	public static <T> T GetSavedGame(Class<T> type, String gameID, iHost host, String playerUID, String diff, int level) {
		String saved = host.localStorage_getStringItem(key(gameID, playerUID, diff, "save" + level));
		if (saved == null) return null;
		try {
			JSONObject json = new JSONObject(saved);
			T data = type.getConstructor().newInstance();
			for (Field f : type.getFields()) {
				if (!json.has(f.getName())) continue;
				Object value = json.get(f.getName());
				if (f.getType() == int[].class) {
					JSONArray a = (JSONArray) value;
					int[] ints = new int[a.length()];
					for (int i = 0; i < ints.length; i++) ints[i] = a.getInt(i);
					value = ints;
				} else if (f.getType() == Stack.class) {
					JSONArray a = (JSONArray) value;
					Stack<Long> stack = new Stack<>();
					for (int i = 0; i < a.length(); i++) stack.push(a.getLong(i));
					value = stack;
				}
				f.set(data, value);
			}
			return data;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void DeleteSavedGame(String gameID, iHost host, String playerUID, String diff, int level) {
		host.localStorage_setStringItem(key(gameID, playerUID, diff, "save" + level), null);
	}

	private static int[] GetInts(iHost host, String key, int count) {
		int[] result = new int[count];
		String stored = host.localStorage_getStringItem(key);
		if (stored != null && !stored.isEmpty()) {
			String[] items = stored.split(",");
			for (int i = 0; i < Math.min(count, items.length); i++) result[i] = Integer.parseInt(items[i]);
		}
		return result;
	}

	private static void SetInts(iHost host, String key, int[] values) {
		String[] items = new String[values.length];
		for (int i = 0; i < values.length; i++) items[i] = String.valueOf(values[i]);
		host.localStorage_setStringItem(key, TextUtils.join(",", items));
	}

	public static void SetInProgressGames(String gameID, iHost host, String playerUID, String diff, int[] inProgress) {
		SetInts(host, key(gameID, playerUID, diff, "inProgress"), inProgress);
	}

	public static int[] GetInProgressGames(String gameID, iHost host, String playerUID, String diff, int count) {
		return GetInts(host, key(gameID, playerUID, diff, "inProgress"), count);
	}

	/** Records a win; each entry of "won" is the best time in seconds plus one, 0 while not won. */
	public static void SetGameWon(String gameID, iHost host, String playerUID, String diff, int level, int seconds, int count) {
		int[] won = GetInts(host, key(gameID, playerUID, diff, "won"), count);
		if (won[level] == 0 || seconds + 1 < won[level]) won[level] = seconds + 1;
		SetInts(host, key(gameID, playerUID, diff, "won"), won);
	}

	public static int[] GetWonGames(String gameID, iHost host, String playerUID, String diff, int count) {
		return GetInts(host, key(gameID, playerUID, diff, "won"), count);
	}

	public static String FormatTime(int seconds) {
		return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
	}

	public static int GetBonusLevelsCount(iHost host, String appName) {
		return host.localStorage_getIntItem(appName + "_bonusCount");
	}

	public static boolean IsBonusLevelAvailable(iHost host, String appName) {
		return BonusLevelServer.IsAvailable(GetBonusLevelsCount(host, appName));
	}

	/** Takes the next level from the bonus-level server and keeps it; its number, or -1 when none is available. */
	public static int TakeBonusLevel(iHost host, String appName) {
		int taken = GetBonusLevelsCount(host, appName);
		String[] level = BonusLevelServer.GetLevel(taken);
		if (level == null) return -1;
		host.localStorage_setStringItem(appName + "_bonusLevel" + taken, level[0]);
		host.localStorage_setStringItem(appName + "_bonusSolution" + taken, level[1]);
		host.localStorage_setIntItem(appName + "_bonusCount", taken + 1);
		return taken;
	}

	/** [0] the packed level, [1] the packed solution, each in Base64. */
	public static String[] GetBonusLevel(iHost host, String appName, int level) {
		return new String[] { host.localStorage_getStringItem(appName + "_bonusLevel" + level), host.localStorage_getStringItem(appName + "_bonusSolution" + level) };
	}

	/** A frame closing in on the cell as step runs from 0 to 200; nothing once the step is below 0. */
	public static void DrawHintAnimation(iCanvas g, float x, float y, float size, int step) {
		if (step < 0) return;
		float inset = size / 2 * (1 - (step % 100) / 100f);
		g.drawRoundRect(x + inset / 2, y + inset / 2, size - inset, size - inset, 20, 20, Color.argb(200, 0, 127, 14), 10);
	}
}
