/*
 * Tests IAPManager against the Amazon PurchasingManager and the PlayBillingService and
 * MarketBillingService classes, checking what reaches the engine through Natives and what the
 * product store records as owned. setUp empties each service's paid set and offers "gold" in both
 * stores, so every test starts with nothing owned. The Google Play tests bind a service first,
 * then init, then idle, so the binding and setup finish before any request; the purchase tests
 * then replay the started buy page and pass its result back through
 * IAPManager.handleActivityResult.
 */
package com.brirabex.gamewrap.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.android.vending.billing.BuyPage;
import com.android.vending.billing.MarketBillingService;
import com.android.vending.billing.PlayBillingService;
import com.brirabex.gamewrap.GameHost;
import com.brirabex.gamewrap.Natives;
import com.brirabex.gamewrap.System;
import com.brirabex.iap.model.ProductStoreFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {

	private Activity activity;

	@Before
	public void setUp() {
		Natives.reset();
		PurchasingManager.paid.clear();
		// The engine gets "$" and 0.99 split out of this price string, as amazonPriceReachesNative
		// expects.
		PurchasingManager.catalogue.put("gold", "$0.99");
		PlayBillingService.paid.clear();
		// 990000 millionths is 0.99 in USD.
		PlayBillingService.offer("gold", "USD", 990000);
		MarketBillingService.paid.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.setActivity(activity);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean called(String call) {
		return Natives.calls.contains(call);
	}

	private static int logged(String tag, String prefix) {
		int count = 0;
		for (LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Counts by prefix, so a message with more after the prefix still counts.
			count += item.msg.startsWith(prefix) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void amazonUserIdReachesNative() {
		IAPManager.init("amazon", activity);
		IAPManager.onResume();
		idle();
		assertTrue(called("onUserSwitchedEvent(amazon-user)"));
	}

	@Test
	public void amazonPriceReachesNative() {
		IAPManager.init("amazon", activity);
		IAPManager.requestItemPrice("gold");
		idle();
		assertTrue(called("onPurchaseItemPriceEvent(gold, $, 0.99)"));
	}

	@Test
	public void amazonPurchaseFailsUnlessPaid() {
		IAPManager.init("amazon", activity);
		IAPManager.onResume();
		IAPManager.purchaseItem("gold", false);
		idle();
		// 1 is the failed result while gold is unpaid; after it is added to the paid set the same
		// purchase gives 0 and is recorded as owned.
		assertTrue(called("onPurchaseResultEvent(gold, 1)"));
		assertFalse(IAPManager.hasItemPurchased("gold"));
		PurchasingManager.paid.add("gold");
		IAPManager.purchaseItem("gold", false);
		idle();
		assertTrue(called("onPurchaseResultEvent(gold, 0)"));
		assertTrue(IAPManager.hasItemPurchased("gold"));
	}

	@Test
	public void amazonRestoreRecordsOwnedSkuAndAsksFromTheStoredOffset() {
		PurchasingManager.paid.add("gold");
		IAPManager.init("amazon", activity);
		IAPManager.onResume();
		idle();
		IAPManager.restoreItem();
		idle();
		assertTrue(IAPManager.hasItemPurchased("gold"));
		IAPManager.restoreItem();
		// The second restore asks from offset 1, which the first one stored; a single such log
		// shows only the second request used it.
		assertEquals(1, logged("PurchasingManager", "purchase updates from 1"));
	}

	/** Runs the buy page the helper started and hands its result on as the start does. */
	private void finishBuyPage() {
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		// Sending the intent sender is what makes Robolectric record the buy page as a started
		// activity.
		request.send();
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		BuyPage buyPage = Robolectric.buildActivity(BuyPage.class, page).setup().get();
		// handleActivityResult answers true when it takes the result for that request code.
		assertTrue(IAPManager.handleActivityResult(request.requestCode,
				shadowOf(buyPage).getResultCode(), shadowOf(buyPage).getResultIntent()));
		idle();
	}

	@Test
	public void googlePlayPriceReachesNative() {
		// Passing true also lists the service, so it can be found by intent as well as bound.
		GameHost.install("com.android.vending.billing.InAppBillingService.BIND", PlayBillingService.class, true);
		IAPManager.init("googleplay", activity);
		idle();
		IAPManager.requestItemPrice("gold");
		idle();
		assertTrue(called("onPurchaseItemPriceEvent(gold, USD, 0.99)"));
	}

	@Test
	public void googlePlayCancelledBuyPageFails() {
		GameHost.install("com.android.vending.billing.InAppBillingService.BIND", PlayBillingService.class, true);
		IAPManager.init("googleplay", activity);
		idle();
		IAPManager.purchaseItem("gold", false);
		finishBuyPage();
		assertTrue(called("onPurchaseResultEvent(gold, 1)"));
	}

	@Test
	public void googlePlayPurchaseTheKeyRefusesFails() {
		GameHost.install("com.android.vending.billing.InAppBillingService.BIND", PlayBillingService.class, true);
		// gold is already paid, yet with the second argument true the purchase still fails,
		// nothing is recorded as owned and no consumePurchase reaches the service.
		PlayBillingService.paid.add("gold");
		IAPManager.init("googleplay", activity);
		idle();
		IAPManager.purchaseItem("gold", true);
		finishBuyPage();
		assertTrue(called("onPurchaseResultEvent(gold, 1)"));
		assertFalse(IAPManager.hasItemPurchased("gold"));
		assertEquals(0, logged("PlayBillingService", "consumePurchase"));
	}

	@Test
	public void v2FallbackRestoresOnceAndReportsCancelledPurchase() {
		// Only the older service's action is bound, and unlisted, so init goes through it.
		GameHost.install("com.android.vending.billing.MarketBillingService.BIND", MarketBillingService.class, false);
		IAPManager.init("googleplay", activity);
		idle();
		// The first start checks billing support once and restores once.
		assertEquals(1, logged("MarketBillingService", "CHECK_BILLING_SUPPORTED"));
		assertEquals(1, logged("MarketBillingService", "RESTORE_TRANSACTIONS"));
		// A later start finds the restore done.
		IAPManager.init("googleplay", activity);
		idle();
		assertEquals(1, logged("MarketBillingService", "RESTORE_TRANSACTIONS"));
		IAPManager.purchaseItem("gold", false);
		idle();
		// A purchase through this service reports failure here, and gold is not recorded as owned.
		assertTrue(called("onPurchaseResultEvent(gold, 1)"));
		assertFalse(IAPManager.hasItemPurchased("gold"));
	}
}
