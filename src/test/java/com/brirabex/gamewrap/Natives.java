/*
 * Swaps each native method of the control classes for a Robolectric shadow, so tests can assert on
 * exact call strings instead of needing the engine. calls, ids and displayNews are static and
 * shared by every test in the same process, so each test calls reset first and then sets only the
 * ids it needs. Shadows that return a value read ids or displayNews at the moment of the call, so
 * a test can change them between calls.
 */
package com.brirabex.gamewrap;

import com.brirabex.gamewrap.control.ABTesting;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.GameManager;
import com.brirabex.gamewrap.control.IAPManager;
import com.brirabex.gamewrap.control.IdManager;
import com.brirabex.gamewrap.control.PromotionManager;
import com.brirabex.gamewrap.uicontrol.Interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the game's native library (its engine, reached through JNI): Robolectric shadows
 * of every {@code native} method of the project. Each call is recorded as "name(arg, ...)" and
 * printed; IdManager.getModuleFunctionID answers from {@link #ids}, and
 * PromotionManager.nativeShouldDisplayNews answers {@link #displayNews}.
 */
public class Natives {

	/**
	 * Synchronized because some callbacks reach the shadows from threads other than the test
	 * thread, and tests poll this list while those threads add to it.
	 */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * An id missing here makes getModuleFunctionID answer null, which is how a test leaves a
	 * network without an id.
	 */
	public static final Map<Integer, String> ids = new HashMap<Integer, String>();
	public static boolean displayNews = false;

	public static void reset() {
		calls.clear();
		ids.clear();
		displayNews = false;
	}

	/**
	 * Builds, e.g., record("onPurchaseResultEvent", "gold", 1) into "onPurchaseResultEvent(gold,
	 * 1)"; arguments are appended through their toString, so a float 0.99f prints as 0.99 and a
	 * double 25 as 25.0, which the tests match literally.
	 */
	static void record(String name, Object... args) {
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			// No separator before the first argument, so a call without arguments comes out as
			// "name()".
			call.append(i == 0 ? "" : ", ").append(args[i]);
		}
		calls.add(call.append(')').toString());
		java.lang.System.out.println("native " + call);
	}

	@Implements(IdManager.class)
	public static class ShadowIdManager {
		@Implementation
		protected static String getModuleFunctionID(int id, String mode) {
			record("getModuleFunctionID", id, mode);
			// mode is recorded but does not affect the answer, so the same id gives the same value
			// for every store.
			return ids.get(id);
		}
	}

	@Implements(Interaction.class)
	public static class ShadowInteraction {
		@Implementation
		protected static void onMessageBoxSelected(int type, int data) {
			record("onMessageBoxSelected", type, data);
		}
	}

	@Implements(ABTesting.class)
	public static class ShadowABTesting {
		@Implementation
		protected static void onResultCallback(long requestId, long listenerId, String value) {
			record("onResultCallback", requestId, listenerId, value);
		}
	}

	@Implements(AdManager.class)
	public static class ShadowAdManager {
		@Implementation
		protected void onDidFailToLoadInterstitial(String provider) {
			record("onDidFailToLoadInterstitial", provider);
		}

		@Implementation
		protected void onDidDismissInterstitial(String provider) {
			record("onDidDismissInterstitial", provider);
		}

		@Implementation
		protected void onUpdateVirtualCurrency(String currencyName, double value) {
			record("onUpdateVirtualCurrency", currencyName, value);
		}

		@Implementation
		protected void onVideoIsAvailable() {
			record("onVideoIsAvailable");
		}
	}

	@Implements(GameManager.class)
	public static class ShadowGameManager {
		@Implementation
		protected void scoreReported(boolean reported) {
			record("scoreReported", reported);
		}

		@Implementation
		protected void achievementViewClosed() {
			record("achievementViewClosed");
		}

		@Implementation
		protected void leaderboardViewClosed() {
			record("leaderboardViewClosed");
		}
	}

	@Implements(IAPManager.class)
	public static class ShadowIAPManager {
		@Implementation
		protected static int onUserSwitchedEvent(String newProvider) {
			record("onUserSwitchedEvent", newProvider);
			// Every IAP event answers 0; the tests only inspect what was recorded.
			return 0;
		}

		@Implementation
		protected static int onPurchaseItemPriceEvent(String sku, String price, float rawPrice) {
			record("onPurchaseItemPriceEvent", sku, price, rawPrice);
			return 0;
		}

		@Implementation
		protected static int onPurchaseResultEvent(String sku, int result) {
			record("onPurchaseResultEvent", sku, result);
			return 0;
		}
	}

	@Implements(PromotionManager.class)
	public static class ShadowPromotionManager {
		@Implementation
		protected boolean nativeShouldDisplayNews() {
			record("nativeShouldDisplayNews");
			return displayNews;
		}
	}
}
