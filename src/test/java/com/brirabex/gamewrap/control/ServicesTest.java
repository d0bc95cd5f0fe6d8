/*
 * Drives the analytics, game-service, help-desk and A/B entry points under Robolectric. Each test
 * checks what reaches each service's log tag and which native callbacks land in Natives.calls. A
 * test seeds Natives.ids with the values an entry point reads, calls it, then idles the main
 * looper so posted work finishes before the logs are read.
 */
package com.brirabex.gamewrap.control;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.brirabex.gamewrap.Natives;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Analytics, game services, help desk and A/B values, on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	private Activity activity;

	@Before
	public void setUp() {
		// Natives is static, so it is reset before every test; later assertions compare whole call
		// lists, which leftovers from an earlier test would break.
		Natives.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		com.brirabex.gamewrap.System.setActivity(activity);
	}

	private static List<String> log(String tag) {
		// Idling first runs the runnables posted to the main thread, whose log lines would
		// otherwise be missing from the list.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void analyticsSessionOnlyWithFlurryIdAndMatOnlyWithItsId() {
		// With an empty mode and no ids set, none of these calls writes to either tag.
		AnalysisManager.init("");
		AnalysisManager.onStart();
		AnalysisManager.onStop();
		assertTrue(log("FlurryAgent").isEmpty());
		assertTrue(log("MobileAppTracker").isEmpty());

		Natives.ids.put(22, "flurryKey");
		Natives.ids.put(28, "adv");
		Natives.ids.put(29, "conv");
		AnalysisManager.init("mode");
		AnalysisManager.onStart();
		AnalysisManager.logEvent("level", "score", "10");
		AnalysisManager.onResume();
		AnalysisManager.onStop();
		// The order is exact: the session opens with the value put at 22, the event's parameters
		// are logged as a map, and onResume adds nothing under this tag.
		assertEquals(asList("onStartSession flurryKey", "logEvent level {score=10}", "onEndSession"), log("FlurryAgent"));
		assertTrue(Natives.calls.contains("getModuleFunctionID(29, mode)"));
		assertTrue(log("MobileAppTracker").containsAll(asList("init adv conv", "session adv")));
	}

	@Test
	public void gameCircleOverlaysAndScoresOnAmazonOnly() {
		GameManager game = GameManager.getInstance();
		// GameManager is a shared instance, so a client left by another test is cleared before the
		// "googleplay" store is tried.
		game.m_agsClient = null;
		game.init("googleplay");
		game.onResume();
		shadowOf(Looper.getMainLooper()).idle();
		game.showAchievements();
		game.updateLeaderboardScore("board", 5);
		assertTrue(log("AmazonGamesClient").isEmpty());
		assertTrue(log("AchievementsClient").isEmpty());

		game.init("amazon");
		game.onResume();
		shadowOf(Looper.getMainLooper()).idle();
		game.showAchievements();
		game.showLeaderboard();
		assertEquals(asList("showAchievementsOverlay"), log("AchievementsClient"));
		assertEquals(asList("showLeaderboardsOverlay"), log("LeaderboardsClient"));
		game.onResume();
		shadowOf(Looper.getMainLooper()).idle();
		game.updateLeaderboardScore("board", 5);
		shadowOf(Looper.getMainLooper()).idle();
		// paused: the client is released, so nothing goes to it until it is ready again
		game.onPause();
		game.updateLeaderboardScore("board", 6);
		game.showAchievements();
		game.onResume();
		shadowOf(Looper.getMainLooper()).idle();
		// The calls made while paused add no entries: the score of 6 brings no second
		// scoreReported, and the last showAchievements adds no second achievementViewClosed().
		assertEquals(asList("achievementViewClosed()", "leaderboardViewClosed()", "scoreReported(true)"), Natives.calls);
	}

	@Test
	public void helpshiftOnlyAfterInit() {
		// The flag is static; clearing it puts the manager back in its not-initialized state,
		// where the calls below log nothing and the count is 0.
		HelpshiftManager.SUCCESS = false;
		HelpshiftManager.showFAQ();
		HelpshiftManager.reportIssue();
		assertEquals(0, HelpshiftManager.getNotificationCount());
		assertTrue(log("Helpshift").isEmpty());

		Natives.ids.put(35, "key");
		Natives.ids.put(36, "domain");
		Natives.ids.put(37, "app");
		HelpshiftManager.init(activity);
		HelpshiftManager.showFAQ();
		HelpshiftManager.reportIssue();
		assertEquals(0, HelpshiftManager.getNotificationCount());
		assertEquals(asList("install key domain app", "showFAQs", "showConversation", "getNotificationCount 0"),
				log("Helpshift"));
	}

	@Test
	public void abValuesCallBackWithObjAndQueryId() {
		Natives.ids.put(32, "app");
		Natives.ids.put(33, "dev");
		Natives.ids.put(34, "prod");
		ABTesting.init();
		ABTesting.syncString("greeting", "hello", 7, 9);
		ABTesting.syncFile("levels", "levels/1.json", 7, 10);
		assertTrue(log("ABService").contains("start app prod"));
		assertTrue(Natives.calls.containsAll(asList("onResultCallback(7, 9, hello)", "onResultCallback(7, 10, levels/1.json)")));

		// Once the application is debuggable, init starts with the value put at 33 instead of the
		// one at 34.
		activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		ABTesting.init();
		assertTrue(log("ABService").contains("start app dev"));
	}
}
