// Stand-in for the ad SDK: it takes the app's identifiers and shows no ads; its exit step finishes.
package com.play.sdk;

import android.app.Activity;

import com.zl.properties.MyData;

public class MySDK {
	private static final MySDK SDK = new MySDK();

	public static MySDK getSDK() {
		return SDK;
	}

	public void init(Activity activity) {
		new MyData().initLocal();
	}

	public void exitAd(Activity activity, boolean show) {
		activity.finish();
	}

	public void onStart(Activity activity) {
	}

	public void onResume(Activity activity, boolean show) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onBackPressed(Activity activity) {
	}

	public void destory(Activity activity) {
	}
}
