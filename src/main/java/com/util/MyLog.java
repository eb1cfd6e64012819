/*
 * Thin wrapper that passes debug messages, optionally with a throwable, straight to
 * android.util.Log.
 */
package com.util;

import android.util.Log;

public class MyLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg, Throwable tr) {
		Log.d(tag, msg, tr);
	}
}
