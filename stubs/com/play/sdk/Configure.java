// Stand-in for the ad SDK's screen measures, read from the display metrics.
package com.play.sdk;

import android.content.Context;

public class Configure {
	public static float getSwidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getSheight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getSdensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
}
