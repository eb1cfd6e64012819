/*
 * Default JniCall that only logs each request and its arguments through MyLog under the tag
 * JniSdkImpl. The activity is kept protected for subclasses that act on requests.
 */
package com.util;

import android.app.Activity;

/**
 * Logs each native request; the activity's subclass acts on the ones it handles.
 */
public class JniSdkImpl implements JniCall {
	protected final Activity activity;

	public JniSdkImpl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void jniCall(int action) {
		MyLog.d("JniSdkImpl", "jniCall action:" + action);
	}

	@Override
	public void jniCallRank(int action, int type, int stage, int coin) {
		MyLog.d("JniSdkImpl", "jniCallRank action:" + action + " type:" + type
				+ " stage:" + stage + " coin:" + coin);
	}
}
