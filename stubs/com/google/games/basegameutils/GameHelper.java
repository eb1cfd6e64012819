// Stand-in for Play Games' sign-in helper: sign-in always succeeds, reported later on the main thread.
package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient client = new GoogleApiClient();
	private GameHelperListener listener;

	public GameHelper(Activity activity, int clients) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity activity) {
		if (isSignedIn()) {
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	/**
	 * Always succeeds here, with no account prompt or connection attempt, and reports success on
	 * the next main-looper turn.
	 */
	public void beginUserInitiatedSignIn() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				client.connect();
				listener.onSignInSucceeded();
			}
		});
	}

	public void signOut() {
		client.disconnect();
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public void onActivityResult(int request, int response, Intent data) {
	}

	public void onStop() {
	}
}
