/*
 * Static relay with native code: the two jniCall entries forward to the single listener stored by
 * init, while onResume and onPause call into native code.
 */
package com.util;

/**
 * The bridge with the native game: it calls the static entries, which hand on to the listener.
 */
public class JniUtil {
	/**
	 * Must be set by init before any native request arrives; a later init replaces it.
	 */
	private static JniCall listener;

	public static void init(JniCall call) {
		listener = call;
	}

	public static void jniCall(int action) {
		listener.jniCall(action);
	}

	public static void jniCallRank(int action, int type, int stage, int coin) {
		listener.jniCallRank(action, type, stage, coin);
	}

	public static native void onResume();

	public static native void onPause();
}
