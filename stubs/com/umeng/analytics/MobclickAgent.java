// Stand-in for Umeng analytics: online parameters come from the prefs "umeng_online_params".
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_params", Context.MODE_PRIVATE)
				.getString(key, "");
	}

	/**
	 * Empty here, whereas Umeng saves pending analytics data at this point.
	 */
	public static void onKillProcess(Context context) {
	}
}
