// Stand-in for the maker's engine library (com.pelvavik.engine): a repeating timer on the main looper.
package com.pelvavik.engine;

import android.os.Handler;
import android.os.Looper;

import CS.System.ActionVoid;

public class Timer {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable tick;

	/** Runs action every ms milliseconds until Stop. */
	public void Start(int ms, ActionVoid action) {
		Stop();
		Runnable[] self = new Runnable[1];
		self[0] = () -> {
			action.Invoke();
			if (tick == self[0]) handler.postDelayed(self[0], ms);
		};
		tick = self[0];
		handler.postDelayed(tick, ms);
	}

	public void Stop() {
		if (tick != null) handler.removeCallbacks(tick);
		tick = null;
	}
}
