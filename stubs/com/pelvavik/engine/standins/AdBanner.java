// Plain stand-in for the ad network's banner (ads can't be had here): a blank strip of a banner's
// height under the screen.
package com.pelvavik.engine.standins;

import android.content.Context;
import android.view.View;

public class AdBanner extends View {
	public AdBanner(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}
}
