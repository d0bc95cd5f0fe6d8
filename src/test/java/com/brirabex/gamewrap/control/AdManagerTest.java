/*
 * Tests AdManager on a bare activity registered through System.setActivity, with QueryManager
 * initialised offline so the provider for each ad kind comes from its per-store defaults rather
 * than a served answer. Each test re-initialises both singletons through start, then checks the
 * banner views placed in the activity's content view, the dialogs and activities opened for
 * interstitials, and the callbacks Natives records. Because AdManager and QueryManager keep state
 * between tests, setUp rebuilds the ids and activity every time, and start must run before any
 * show call.
 */
package com.brirabex.gamewrap.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.brirabex.gamewrap.MediumAdActivity;
import com.brirabex.gamewrap.Natives;
import com.brirabex.gamewrap.R;
import com.brirabex.gamewrap.System;
import com.google.android.gms.ads.AdView;
import com.playhaven.android.view.FullScreen;
import com.tapjoy.TapjoyConnect;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private final AdManager ads = AdManager.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		Natives.reset();
		// admob banner, chartboost, tapjoy, playhaven and amazon ids
		for (int id : new int[] { 10, 13, 14, 17, 18, 20, 21, 25 }) {
			Natives.ids.put(id, "id" + id);
		}
		// setup takes the activity through to resumed, so its content view exists before any
		// banner is added to it.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.setActivity(activity);
	}

	/** Offline, so QueryManager keeps its defaults for the store. */
	private void start(String store) {
		// Must precede init: with no active network QueryManager does not fetch, so provider
		// choice is settled when init returns.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		QueryManager.getInstance().init(store);
		ads.init(store);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Some callbacks come from a thread of their own. */
	private static void await(String call) throws InterruptedException {
		// Polls up to 300 times at 10 ms, about three seconds, idling the main looper each round
		// so a callback posted from another thread gets to run.
		for (int i = 0; i < 300 && !Natives.calls.contains(call); i++) {
			Thread.sleep(10);
			idle();
		}
		// The failure message lists every recorded call, to show what came instead.
		assertTrue(Natives.calls + " lacks " + call, Natives.calls.contains(call));
	}

	private View shownBanner(int gravity, Class<?> type) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		View banner = content.getChildAt(0);
		assertTrue(type.isInstance(banner));
		// The position string becomes a FrameLayout gravity: "bottom-left" gives BOTTOM|LEFT and
		// "top" gives TOP|CENTER_HORIZONTAL, as the two checks below expect.
		assertEquals(gravity, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		return banner;
	}

	@Test
	public void bannerShowsAtPositionAndHides() {
		start("googleplay");
		ads.showBannerAd("admob", "bottom-left");
		idle();
		shownBanner(Gravity.BOTTOM | Gravity.LEFT, AdView.class);
		ads.hideBannerAd("admob");
		idle();
		assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

		// on the amazon store an unregistered placement falls back to QueryManager's amazon
		start("amazon");
		ads.showBannerAd("Default", "top");
		idle();
		View banner = shownBanner(Gravity.TOP | Gravity.CENTER_HORIZONTAL, AdLayout.class);
		// The id lookup with mode "amazon" shows the amazon provider's path was the one taken for
		// the unregistered placement.
		assertTrue(Natives.calls.contains("getModuleFunctionID(25, amazon)"));
		// A null provider hides whatever banner is shown; the banner losing its parent proves it
		// was removed from the view tree.
		ads.hideBannerAd(null);
		idle();
		assertEquals(null, banner.getParent());
	}

	@Test
	public void instantInterstitialFailsUntilLoadedThenDismissesOnClose() throws Exception {
		// With id 10 removed and id 11 not yet set, the admob interstitial has nothing loaded when
		// it is asked for.
		Natives.ids.remove(10);
		start("googleplay");
		idle();
		ads.showInterstitial("admob", "top", true);
		idle();
		// An instant request that cannot show fails at once, reported under its position "top".
		assertTrue(Natives.calls.contains("onDidFailToLoadInterstitial(top)"));
		// a later request that is not instant loads again
		Natives.calls.clear();
		ads.showInterstitial("admob", "top", false);
		idle();
		// A request that is not instant reports its failure under "Default" rather than the
		// position it was given.
		assertTrue(Natives.calls.contains("onDidFailToLoadInterstitial(Default)"));

		// Once id 11 is present the interstitial loads during start, even with id 10 still absent,
		// so the instant request opens its dialog.
		Natives.ids.put(11, "interstitial");
		start("googleplay");
		idle();
		ads.showInterstitial("admob", "top", true);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// Showing alone does not report a dismiss; only closing the dialog does.
		assertFalse(Natives.calls.contains("onDidDismissInterstitial(Default)"));
		ad.dismiss();
		// The dismiss callback arrives from another thread, so it is polled for rather than
		// checked after one idle.
		await("onDidDismissInterstitial(Default)");
	}

	@Test
	public void mediumScreenShowsAdViewAndCloseReportsDismiss() {
		start("googleplay");
		idle();
		// "Default" takes QueryManager's medium provider, admob
		ads.showInterstitial("Default", AdManager.POSITION_MEDIUM, true);
		// The medium position starts MediumAdActivity instead of opening a dialog; the test builds
		// that activity from the started intent itself.
		Intent started = shadowOf(activity).getNextStartedActivity();
		MediumAdActivity screen = Robolectric.buildActivity(MediumAdActivity.class, started).setup().get();
		ViewGroup placement = screen.findViewById(R.id.adPlacement);
		// Checks the last child of the placement, where the ad view is added.
		assertTrue(placement.getChildAt(placement.getChildCount() - 1) instanceof AdView);
		screen.findViewById(R.id.closeMediumButton).performClick();
		assertTrue(Natives.calls.contains("onDidDismissInterstitial(medium)"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void offerWallAfterTapjoyConnectsAndEarnedPointsReachGameOnce() {
		start("googleplay");
		// The offer wall becomes available only after the looper runs the connection's completion.
		assertFalse(ads.isOfferWallAvailable());
		idle();
		assertTrue(ads.isOfferWallAvailable());
		TapjoyConnect.getTapjoyConnectInstance().creditTapPoints(25);
		idle();
		// spent on the way, so the next resume finds none to credit again
		ads.onResume();
		idle();
		// Exactly one credit of 25.0 and no credit starting with 0 show the resume neither
		// repeated the award nor reported an empty balance.
		assertEquals(1, Collections.frequency(Natives.calls, "onUpdateVirtualCurrency(tapjoy, 25.0)"));
		assertFalse(Natives.calls.toString().contains("onUpdateVirtualCurrency(tapjoy, 0"));
	}

	@Test
	public void flurryVideoFetchReportsAvailable() throws Exception {
		start("googleplay");
		// The JSON switches only the video provider to flurry; onStart is called before
		// fetchVideo, in the order the activity would call them.
		QueryManager.getInstance().updateDefaultAdProvider(null, new JSONObject("{\"video\":\"flurry\"}"));
		ads.onStart();
		ads.fetchVideo();
		idle();
		assertTrue(Natives.calls.contains("onVideoIsAvailable()"));
	}

	@Test
	public void chartboostConsumesBackPressWhileShowing() throws Exception {
		start("googleplay");
		// With no interstitial showing, the back press is left to the activity.
		assertFalse(ads.onBackPressed());
		// "Default" takes QueryManager's interstitial provider, chartboost
		ads.showInterstitial("Default", "menu", false);
		idle();
		assertTrue(ads.onBackPressed());
		// The taken back press closes the interstitial, whose dismissal is reported from another
		// thread.
		await("onDidDismissInterstitial(menu)");
		assertFalse(ads.onBackPressed());
	}

	@Test
	public void playHavenFullScreenResultReportsDismiss() {
		start("googleplay");
		ads.onStart();
		idle();
		ads.showInterstitial("playhaven", "level", true);
		// The full-screen activity is started for a result; its request code is what lets
		// handleActivityResult recognise it.
		ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
		FullScreen screen = Robolectric.buildActivity(FullScreen.class, shown.intent).setup().get();
		screen.onBackPressed();
		// Closing the screen alone reports nothing; only the result handed to AdManager does.
		assertFalse(Natives.calls.contains("onDidDismissInterstitial(Default)"));
		ads.handleActivityResult(shown.requestCode, shadowOf(screen).getResultCode(),
				shadowOf(screen).getResultIntent());
		idle();
		assertTrue(Natives.calls.contains("onDidDismissInterstitial(Default)"));
		// the full-screen activity may end with no result intent
		Natives.calls.clear();
		ads.handleActivityResult(shown.requestCode, Activity.RESULT_CANCELED, null);
		idle();
		assertTrue(Natives.calls.contains("onDidDismissInterstitial(Default)"));
	}

	@Test
	public void unknownProviderFailsAndDisabledInterstitialsShowNothing() {
		start("googleplay");
		idle();
		// An unknown provider name fails at once, before any idle.
		ads.showInterstitial("nosuch", "top", true);
		assertTrue(Natives.calls.contains("onDidFailToLoadInterstitial(nosuch)"));
		// Once interstitials are disabled, neither an unknown nor a default request reports
		// anything or opens a dialog.
		QueryManager.getInstance().disableInterstitialAd();
		Natives.calls.clear();
		ads.showInterstitial("nosuch", "top", true);
		ads.showInterstitial("Default", "top", true);
		idle();
		// The "onDid" prefix matches both the failure and the dismiss callbacks.
		assertFalse(Natives.calls.toString().contains("onDid"));
		assertEquals(null, ShadowDialog.getLatestDialog());
	}
}
