// Plain stand-in for the ad network's rewarded ad (ads can't be had here): it "loads" and "plays"
// for a moment each, then grants its reward.
package com.pelvavik.engine.standins;

import android.os.Handler;
import android.os.Looper;

import CS.System.ActionVoid;

public class RewardedAd {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void Load(ActionVoid onLoaded) {
		handler.postDelayed(onLoaded::Invoke, 500);
	}

	public void Show(ActionVoid onReward) {
		handler.postDelayed(onReward::Invoke, 500);
	}
}
