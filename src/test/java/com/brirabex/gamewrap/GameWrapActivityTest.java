/*
 * Drives the full game activity, started by GameHost.start against the promotion server and the
 * Play billing service, and checks that the banner, price, interstitial and purchase paths each
 * reach the engine calls that Natives records. The steps share static singletons (QueryManager,
 * AdManager, IAPManager, Natives.calls), so their order matters. The first back press is taken by
 * the shown interstitial, which closes it, so the last back press falls through and finishes the
 * activity.
 */
package com.brirabex.gamewrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.vending.billing.PlayBillingService;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IAPManager;
import com.brirabex.gamewrap.control.QueryManager;
import com.mopub.mobileads.MoPubView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promoserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class GameWrapActivityTest {

	@After
	public void tearDown() {
		// Runs even when an assertion or GameHost.start fails, so the server does not stay up into
		// the next test.
		PromotionServer.stop();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startJoinsEveryManager() throws Exception {
		// Natives keeps static state across tests; clearing it first means the contains checks
		// below see only this test's calls and ids.
		Natives.reset();
		// mopub banner, chartboost app id and signature
		for (int id : new int[] { 0, 13, 14 }) {
			Natives.ids.put(id, "id" + id);
		}
		// 990000 millionths of a dollar is 0.99, the raw price the price event below is expected
		// to carry.
		PlayBillingService.offer("gold", "USD", 990000);
		GameWrapActivity game = GameHost.start().get();
		// The served answer names mopub for banners, which is why the "Default" placement below
		// ends up as a MoPubView.
		assertEquals("mopub", QueryManager.getInstance().getBannerProvider());

		AdManager.getInstance().showBannerAd("Default", "bottom");
		idle();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MoPubView);

		IAPManager.requestItemPrice("gold");
		idle();
		assertTrue(Natives.calls.contains("onPurchaseItemPriceEvent(gold, USD, 0.99)"));

		// chartboost, the served interstitial network, takes the back press while it shows
		AdManager.getInstance().showInterstitial("Default", "menu", false);
		idle();
		game.onBackPressed();
		assertFalse(game.isFinishing());

		IAPManager.purchaseItem("gold", false);
		// The purchase opens the buy page through an intent sender; feeding its request code back
		// is what routes the cancelled result to the billing code.
		int requestCode = shadowOf(game).getLastIntentSenderRequest().requestCode;
		shadowOf(game).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
		idle();
		// Result 1 is what the engine gets for a purchase that did not go through, as in
		// IAPManagerTest.
		assertTrue(Natives.calls.contains("onPurchaseResultEvent(gold, 1)"));

		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
