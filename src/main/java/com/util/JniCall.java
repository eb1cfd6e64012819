/*
 * Callback contract that JniUtil forwards native requests to; the two constants are action codes
 * for rank requests.
 */
package com.util;

/**
 * Listener for the native game's requests, handed to JniUtil.init.
 */
public interface JniCall {
	int ACTION_RANKS = 1;
	int ACTION_RANKS_SUBMIT = 2;

	void jniCall(int action);

	void jniCallRank(int action, int type, int stage, int coin);
}
