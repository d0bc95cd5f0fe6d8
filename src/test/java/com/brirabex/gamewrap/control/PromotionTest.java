/*
 * Tests QueryManager, PromotionManager, MoreAppsActivity and NewsPrompt against the local
 * promotion server, which each test starts and stops, on a bare activity set through
 * System.setActivity. Provider names, app lists and news items come from the server's answers, or
 * from QueryManager's per-store defaults when the connectivity shadow reports no network. The
 * store helper rewrites the loaded config's store property by reflection, so a test can switch
 * stores mid-run. Downloads finish on background threads, so results are awaited with waitFor,
 * which idles the main looper while it polls.
 */
package com.brirabex.gamewrap.control;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brirabex.gamewrap.MoreAppsActivity;
import com.brirabex.gamewrap.Natives;
import com.brirabex.gamewrap.R;
import com.brirabex.gamewrap.promotion.NewsPrompt;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import promoserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	Activity game;
	QueryManager query = QueryManager.getInstance();
	PromotionManager promotion = PromotionManager.getInstance();
	/**
	 * Counts calls to the listener initQuery adds; reset before each init.
	 */
	int told;

	@Before
	public void setUp() throws Exception {
		Natives.reset();
		PromotionServer.start();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		com.brirabex.gamewrap.System.setActivity(game);
	}

	@After
	public void tearDown() {
		PromotionServer.stop();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 200 rounds of 25 ms, about five seconds, idling the main looper so results posted
		// from background threads get delivered.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static void store(String name) throws Exception {
		// The value is discarded; the call comes first so the config is in place before mConfig is
		// read below.
		com.brirabex.gamewrap.System.getConfigProperties("store");
		// mConfig is static, hence get(null); setting "store" changes what later reads of the
		// store property return.
		Field config = com.brirabex.gamewrap.System.class.getDeclaredField("mConfig");
		config.setAccessible(true);
		((Properties) config.get(null)).setProperty("store", name);
	}

	void offline() {
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** QueryManager.init as the start calls it, with a listener counting its calls; waits for the served answer. */
	void initQuery(String storeName) throws Exception {
		query.init(storeName);
		told = 0;
		// Added after init returns, yet it still counts the served answer, since the fetch
		// completes later; waiting for exactly 1 means that answer has come in.
		query.addListener(() -> told++);
		waitFor(() -> told == 1);
	}

	Intent showMoreApps() {
		promotion.showMoreApps();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(MoreAppsActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	Dialog showNews() throws Exception {
		// getLatestDialog keeps returning the previous dialog until a new one opens, so the wait
		// compares against it.
		Dialog before = ShadowDialog.getLatestDialog();
		promotion.showNewsPrompt();
		waitFor(() -> ShadowDialog.getLatestDialog() != before);
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void queryLoadsServedProvidersAndFallsBackToDefaultsOffline() throws Exception {
		initQuery("googleplay");
		assertEquals("mopub", query.getBannerProvider());
		assertEquals("chartboost", query.getInterstitalProvider());
		assertEquals("mopub", query.getMediumProvider());
		assertEquals("flurry", query.getVideoProvider());
		assertEquals("tapjoy", query.getOfferwallProvider());
		assertTrue(query.isNewsEnabled());
		// a null store name takes the configured store
		store("amazon");
		initQuery(null);
		// The amazon answer has no video provider, so it comes back as an empty string.
		assertEquals("", query.getVideoProvider());
		store("googleplay");
		offline();
		// Offline, init settles on the defaults at once, so no wait is needed: admob for banner
		// and medium instead of the served mopub, while interstitial and offer wall stay the same.
		query.init("googleplay");
		assertEquals("admob", query.getBannerProvider());
		assertEquals("chartboost", query.getInterstitalProvider());
		assertEquals("admob", query.getMediumProvider());
		assertEquals("tapjoy", query.getOfferwallProvider());
	}

	@Test
	public void moreAppsListsServedAppsWithIconsAndOpensOneOnTap() throws Exception {
		MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class, showMoreApps()).setup().get();
		ListView list = more.findViewById(R.id.moreAppList);
		// Waits until both rows exist and both icons have downloaded, since icons arrive after the
		// list itself.
		waitFor(() -> list.getAdapter() != null && list.getCount() == 2
				&& ((Map) list.getItemAtPosition(0)).get("img") != null
				&& ((Map) list.getItemAtPosition(1)).get("img") != null);
		// The progress bar is hidden once the list has loaded.
		assertEquals(View.GONE, more.findViewById(R.id.loadJsonProgressBar).getVisibility());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Color Drop", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
		assertEquals("Drop the colours, match the rows.", ((TextView) row.findViewById(R.id.app_info)).getText().toString());
		assertTrue(((ImageView) row.findViewById(R.id.app_icon)).getDrawable() instanceof BitmapDrawable);
		shadowOf(list).performItemClick(1);
		// Tapping a row opens that app's market page.
		assertEquals("market://details?id=com.brirabex.colordrop", shadowOf(more).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreAppsShowsNoNetworkViewsOfflineAndUpAndBackFinishIt() {
		offline();
		MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class, showMoreApps()).setup().get();
		// With no network the activity shows its three no-network views and does not start
		// loading.
		for (int id : new int[] { R.id.noNetworkImage, R.id.noNetworkTitle, R.id.noNetworkContent }) {
			assertEquals(View.VISIBLE, more.findViewById(id).getVisibility());
		}
		assertEquals(View.GONE, more.findViewById(R.id.loadJsonProgressBar).getVisibility());
		// The Up item finishes the activity; a back press does too, and also sets the
		// push_bottom_out transition.
		assertTrue(shadowOf(more).clickMenuItem(android.R.id.home));
		assertTrue(more.isFinishing());
		more = Robolectric.buildActivity(MoreAppsActivity.class, showMoreApps()).setup().get();
		more.onBackPressed();
		assertTrue(more.isFinishing());
		assertEquals(R.anim.push_bottom_out, shadowOf(more).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void newsPromptShowsServedItemOnlyWhenTheNativeSaysYes() throws Exception {
		initQuery("googleplay");
		Natives.displayNews = true;
		// showNews waits for the dialog, since the news item and its icon load off the main
		// thread.
		Dialog dialog = showNews();
		assertTrue(dialog.isShowing());
		assertEquals("Color Drop is out", text(dialog, R.id.news_prompt_title));
		assertEquals("Our new puzzle game is here. Try it now!", text(dialog, R.id.news_prompt_message));
		assertTrue(((ImageView) dialog.findViewById(R.id.news_prompt_icon)).getDrawable() instanceof BitmapDrawable);
		assertEquals("Download", text(dialog, R.id.news_prompt_positive_button));
		dialog.findViewById(R.id.news_prompt_positive_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("market://details?id=com.brirabex.colordrop", shadowOf(game).getNextStartedActivity().getDataString());
		Natives.displayNews = false;
		promotion.showNewsPrompt();
		// With the engine now saying no, the prompt asks once more but opens nothing: two calls
		// show it was asked, and the latest dialog is unchanged.
		waitFor(() -> Collections.frequency(Natives.calls, "nativeShouldDisplayNews()") == 2);
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void ratingAndLinksOpenTheStorePages() throws Exception {
		promotion.showRatingMessage();
		assertEquals("market://details?id=com.brirabex.gamewrap", shadowOf(game).getNextStartedActivity().getDataString());
		store("amazon");
		// On the amazon store the rating link is an amazon web address carrying the package name
		// instead of a market uri.
		promotion.showRatingMessage();
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.brirabex.gamewrap", shadowOf(game).getNextStartedActivity().getDataString());
		// navigateURL opens the given address unchanged.
		promotion.navigateURL("http://example.com/page");
		assertEquals("http://example.com/page", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void queryMissingKeysAndNewsOffAndNewsWithoutIcon() throws Exception {
		// the amazon answer has no video or offerwall; its news item has no imageUrl
		store("amazon");
		initQuery("amazon");
		assertEquals("amazon", query.getBannerProvider());
		assertEquals("", query.getVideoProvider());
		assertEquals("", query.getOfferwallProvider());
		// Makes PromotionManager a listener, so a later "off" news setting reaches it.
		query.addListener(promotion);
		Natives.displayNews = true;
		Dialog dialog = showNews();
		assertEquals("Color Drop is out", text(dialog, R.id.news_prompt_title));
		// The item has no image url, so the icon view stays empty.
		assertNull(((ImageView) dialog.findViewById(R.id.news_prompt_icon)).getDrawable());
		dialog.findViewById(R.id.news_prompt_negative_button).performClick();
		assertFalse(dialog.isShowing());
		// The negative button closes the prompt without opening any page.
		assertNull(shadowOf(game).getNextStartedActivity());
		// news "off" closes an open prompt and keeps a loading one from opening
		dialog = showNews();
		// Turning news off closes the prompt that is open, through the listener added above.
		query.updateDefaultAdProvider(null, new JSONObject("{\"news\":\"off\"}"));
		assertFalse(dialog.isShowing());
		Bundle data = new Bundle();
		data.putString("hostName", com.brirabex.gamewrap.System.getConfigProperties("host_name"));
		// Starts the prompt directly with only the host name, so it is still loading when news
		// turns off.
		NewsPrompt.getInstance().showDialog(game, data);
		query.updateDefaultAdProvider(null, new JSONObject("{\"news\":\"off\"}"));
		// The log line shows the loading prompt stopped; the latest dialog staying the same proves
		// no new one opened.
		waitFor(() -> ShadowLog.getLogsForTag("NewsPrompt").stream().anyMatch(l -> l.msg.equals("news prompt stopped")));
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}
}
