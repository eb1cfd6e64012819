// Stand-in for the ad SDK's screen density, read from the display metrics.
package com.play.sdk;

import android.content.Context;

public class Configure {
	public static float getSdensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
}
