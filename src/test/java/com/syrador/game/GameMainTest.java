/*
 * Robolectric tests that launch GameMain against the stub SDKs and drive it through JniUtil, its
 * sign-in entry and key events. Sign-in completes only after the main looper is idled, because the
 * stub GameHelper posts success there. Submitted scores and caught errors are observed through
 * ShadowLog, and the sign-in flag through the "ranks" preferences.
 */
package com.syrador.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalbero.game.fisheat.R;
import com.play.ads.MyBaseData;
import com.play.sdk.MyLinearLayout;
import com.util.JniCall;
import com.util.JniUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	private GameMain game;
	/**
	 * Sign-in results the activity reports through setCall, in the order they arrive.
	 */
	private final List<Boolean> heard = new ArrayList<>();

	@Before
	public void launch() {
		// Static fields outlive each test's activity, so the banner id is cleared here; the launch
		// test can then see it written again by MySDK.init through MyData.
		MyBaseData.AD_UNIT_ID_BANNER = null;
		game = Robolectric.buildActivity(GameMain.class).setup().get();
		game.setCall(heard::add);
	}

	/**
	 * The stub helper posts sign-in success to the main looper, so the looper must be idled before
	 * its effects can be checked.
	 */
	private void signIn() {
		game.toSign();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean existsSign() {
		// A missing key reads as true, so a false result means the activity stored false.
		return game.getSharedPreferences("ranks", Context.MODE_PRIVATE).getBoolean("existsSign", true);
	}

	private List<String> submitted() {
		List<String> out = new ArrayList<>();
		// The Games stub logs each accepted score under this tag as the leaderboard id and the
		// score joined by a space.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Leaderboards")) {
			out.add(item.msg);
		}
		return out;
	}

	private void assertLeaderboardsOpened() {
		// Exactly one activity must have been started for result, with request code 1, and none
		// after it.
		ShadowActivity.IntentForResult next = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(1, next.requestCode);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void launchShowsEngineViewAndBannerAndStartsSignedOut() {
		ViewGroup content = game.findViewById(android.R.id.content);
		// The first child is the frame the engine stub builds around onCreateView, and the GL view
		// must sit inside it; the banner is added beside it as the second child.
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof GLSurfaceView);
		MyLinearLayout banner = (MyLinearLayout) content.getChildAt(1);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		// Under xhdpi the density is 2, and the banner is expected at 576 by 90 pixels with a
		// 200-pixel left margin, pinned top and centre.
		assertEquals(Arrays.asList(576, 90, 200, Gravity.TOP | Gravity.CENTER_HORIZONTAL),
				Arrays.asList(params.width, params.height, params.leftMargin, params.gravity));
		assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", MyBaseData.AD_UNIT_ID_BANNER);
		// Launch must leave false stored, since the default would read true.
		assertFalse(existsSign());
	}

	@Test
	public void ranksSignsInFirstThenSubmitsAndOpensLeaderboards() {
		// While signed out, the rank request starts sign-in and opens nothing yet. The
		// leaderboards open only after the posted sign-in runs, and type 7 is never submitted.
		JniUtil.jniCallRank(JniCall.ACTION_RANKS, 7, 0, 0);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		shadowOf(Looper.getMainLooper()).idle();
		assertLeaderboardsOpened();
		assertTrue(submitted().isEmpty());

		// Now signed in, the call submits its type, 8, as the score and opens the leaderboards at
		// once.
		JniUtil.jniCallRank(JniCall.ACTION_RANKS, 8, 0, 0);
		assertEquals(Arrays.asList(game.getString(R.string.leaderboard_levels_rank) + " 8"), submitted());
		assertLeaderboardsOpened();
	}

	@Test
	public void submitSignsInWhenSignedOutThenSendsScore() {
		// While signed out, the submit triggers sign-in, and its score of 5 is dropped rather than
		// queued.
		JniUtil.jniCallRank(JniCall.ACTION_RANKS_SUBMIT, 5, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(existsSign());
		assertTrue(submitted().isEmpty());

		JniUtil.jniCallRank(JniCall.ACTION_RANKS_SUBMIT, 6, 0, 0);
		assertEquals(Arrays.asList(game.getString(R.string.leaderboard_levels_rank) + " 6"), submitted());
	}

	@Test
	public void submitRefusedByServiceIsLoggedAndDropped() {
		// Setting the flag while the client is still disconnected makes the activity try to
		// submit, and the stub then throws.
		game.getSharedPreferences("ranks", Context.MODE_PRIVATE).edit().putBoolean("existsSign", true).commit();
		JniUtil.jniCallRank(JniCall.ACTION_RANKS_SUBMIT, 5, 0, 0);
		assertTrue(submitted().isEmpty());
		// The IllegalStateException must be caught and logged with an empty tag instead of
		// propagating.
		assertTrue(ShadowLog.getLogsForTag("").get(0).throwable instanceof IllegalStateException);
	}

	@Test
	public void genericCallReachesListener() {
		JniUtil.jniCall(3);
		// GameMain's listener keeps JniSdkImpl's logging for plain actions.
		assertEquals("jniCall action:3", ShadowLog.getLogsForTag("JniSdkImpl").get(0).msg);
	}

	@Test
	public void signInReportsAndKeepsState() {
		signIn();
		assertEquals(Arrays.asList(true), heard);
		assertTrue(existsSign());
	}

	@Test
	public void switchAccountSignsOutThenIn() {
		signIn();
		signIn();
		// Signing in while already signed in signs out first, so the listener hears false between
		// two true reports.
		assertEquals(Arrays.asList(true, false, true), heard);
	}

	@Test
	public void backKeyExitsThroughSdkAndTerminates() {
		// Back returns false and exits through the ad SDK's exitAd, which the stub turns into
		// finish; then the process is killed through Cocos2dxHelper.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void scoreRateReadsOnlineParameterWithFallback() {
		// target_rate is read from the preferences the Umeng stub uses. "1.5" parses to 1.5, while
		// the unparsable "x" falls back to 1.1.
		SharedPreferences online = game.getSharedPreferences("umeng_online_params", Context.MODE_PRIVATE);
		online.edit().putString("target_rate", "1.5").commit();
		assertEquals(1.5f, game.getScoreRate(), 0f);
		online.edit().putString("target_rate", "x").commit();
		assertEquals(1.1f, game.getScoreRate(), 0f);
	}
}
