/*
 * Runs a Cocos2d-x game activity and connects its native code to Google Play Games leaderboards,
 * analytics and an ad SDK. Native calls reach the JniSdkImpl listener registered in onCreate, and
 * leaderboard actions are posted to the UI thread, where localCallRank or localCallRank_commit
 * submits a score and may open the leaderboard list. Sign-in state is kept twice: in the static
 * isSign and in the "existsSign" flag of the "ranks" preferences. isRank remembers a leaderboard
 * request made while signed out, so that a later successful sign-in reopens it. onCreate must run
 * first, because share and mHelper are only assigned there.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.dalbero.game.fisheat.R;
import com.play.sdk.Configure;
import com.play.sdk.MyLinearLayout;
import com.play.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;
import com.util.MyLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener {
	GameHelper mHelper;
	SharedPreferences share;
	/**
	 * Passes every action to the superclass first, then moves the two rank actions onto the UI
	 * thread so that the leaderboard and sign-in calls run on the main thread.
	 */
	JniCall listener = new JniSdkImpl(this) {
		@Override
		public void jniCall(int action) {
			super.jniCall(action);
		}

		@Override
		public void jniCallRank(int action, final int type, final int stage, int coin) {
			super.jniCallRank(action, type, stage, coin);
			if (action == ACTION_RANKS) {
				GameMain.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						localCallRank(type);
					}
				});
			} else if (action == ACTION_RANKS_SUBMIT) {
				GameMain.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						localCallRank_commit(type);
					}
				});
			}

		}
	};
	/**
	 * Set by toRank when it has to sign in first; onSignInSucceeded then calls toRank again, which
	 * clears it.
	 */
	boolean isRank;

	public GameMain() {
	}
	public interface Call {
		public void signState(boolean isSign);
	}

	private Call call;

	public void setCall(Call c) {
		this.call = c;
	}

	@Override
	public void onSignInFailed() {
		isSign = false;
		// The stored flag, not isSign, is what submitScore and localCallRank check, so the sign-in
		// state outlasts a restart.
		share.edit().putBoolean("existsSign", false).commit();
		if (call != null) {
			call.signState(false);
		}
	}
	@Override
	public void onSignInSucceeded() {
		share.edit().putBoolean("existsSign", true).commit();
		isSign = true;
		if (call != null) {
			call.signState(true);
		}
		if (isRank) {
			toRank();
		}
	}
	@Override
	public void onActivityResult(int request, int response, Intent i) {
		super.onActivityResult(request, response, i);
		mHelper.onActivityResult(request, response, i);
	}

	/**
	 * Static, so the value is shared by every instance; toSign uses it to choose between a plain
	 * sign-in and a sign-out followed by a fresh sign-in.
	 */
	static boolean isSign;

	public void toSign() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isSign) {
					mHelper.beginUserInitiatedSignIn();
				} else {
					// The "existsSign" preference is not changed here; it is only rewritten by the
					// later sign-in callback.
					mHelper.signOut();
					isSign = false;
					mHelper.beginUserInitiatedSignIn();
					if (call != null) {
						call.signState(false);
					}
				}
			}
		});
	}

	public void toRank() {
		// Example: when signed out, isRank becomes true and sign-in starts; on success toRank runs
		// again and opens all leaderboards with request code 1.
		if (mHelper.isSignedIn()) {
			isRank = false;
			startActivityForResult(
					Games.Leaderboards.getAllLeaderboardsIntent(mHelper
							.getApiClient()), 1);
		} else {
			isRank = true;
			toSign();
		}

	}

	public void submitScore(int type, long score) {
		try {
			System.out.println(String.format(
					">>>>>>>>submitScore>>>type:%d   score:%d", type, score));
			// Only type 0 submits, to the leaderboard named in resources. When the flag is false
			// the score is dropped and toRank starts sign-in instead; any exception is logged and
			// swallowed.
			if (share.getBoolean("existsSign", false)) {
				if (type == 0) {
					Games.Leaderboards.submitScore(mHelper.getApiClient(),
							getString(R.string.leaderboard_levels_rank), score);
				}
			} else {
				toRank();
			}
		} catch (Exception e) {
			MyLog.d("", "submitScore error", e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MySDK.getSDK().init(this);
		JniUtil.init(listener);
		// Must be set before mHelper.setup, because the sign-in callbacks write to it.
		share = getSharedPreferences("ranks", MODE_PRIVATE);
		mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		mHelper.setup(this);
		addBanner();
	}

	public void callPay(int amount) {
	}

	public float getScoreRate() {
		// A missing or unparsable "target_rate" makes Float.valueOf throw, and the catch keeps the
		// 1.1 default; "1.5" gives 1.5f.
		String rate = MobclickAgent.getConfigParams(this, "target_rate");
		float scoreRate = 1.1f;
		try {
			scoreRate = Float.valueOf(rate);
		} catch (Exception e) {

		}
		return scoreRate;
	}

	@SuppressLint("NewApi")
	private void addBanner() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		// Density-scaled sizes; at density 2 the left margin is 200 px, the height is 50*2*0.9 =
		// 90 and the width is 320*2*0.9 = 576.
		params.leftMargin = (int) (100 * Configure.getSdensity(this));
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

		MyLinearLayout mLayout = new MyLinearLayout(this);
		params.height = (int) (50 * Configure.getSdensity(this) * 0.9f);
		params.width = (int) (320 * Configure.getSdensity(this) * 0.9f);

		this.addContentView(mLayout, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniUtil.onResume();MySDK.getSDK().onResume(this, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JniUtil.onPause();
		MySDK.getSDK().onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MySDK.getSDK().onStart(this);
		mHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		MySDK.getSDK().onStop(this);
		mHelper.onStop();
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the SDK's exit ad and skips the superclass key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MySDK.getSDK().exitAd(this, true);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		MySDK.getSDK().onBackPressed(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MySDK.getSDK().destory(this);
	}

	@Override
	public void finish() {
		// Besides closing the activity, ends the analytics session and kills the whole process.
		super.finish();
		MobclickAgent.onKillProcess(this);
		Cocos2dxHelper.terminateProcess();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB 5/6/5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	static {
		// Loads the native game library when the class loads, before any native call can happen.
		System.loadLibrary("cocos2dcpp");
	}

	public void localCallRank_commit(int type) {
		MyLog.d("Cocos2dJNI", ">>>>>jniCallRank commit type:" + type);
		System.out.println(">>>>>jniCallRank commit type:" + type);
		// The value received from native code is passed as the score for leaderboard type 0.
		submitScore(0, type);
	}

	public void localCallRank(int type) {
		System.out.println(">>>>>jniCallRank type:" + type);
		// When signed out, submitScore has already started sign-in through toRank, so only the
		// signed-in case opens the leaderboards here.
		submitScore(0, type);
		if (share.getBoolean("existsSign", false)) {
			toRank();
		}
	}

}
