// Stands in for Google Play's in-app billing service (v3): a Service whose binder implements
// IInAppBillingService. It supports billing API 3, gives the details of the SKUs a caller offered,
// and answers unpaid: nothing is owned and the buy page ends cancelled, unless a test's own call
// adds the SKU to paid. Its purchase data carries no signature.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlayBillingService extends Service {

	private static final String TAG = "PlayBillingService";
	private static final int OK = 0, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, NOT_OWNED = 8;
	private static final Map<String, String> sCatalogue = new HashMap<String, String>();
	/** SKUs the user has paid for and owns until consumed. */
	public static final Set<String> paid = new HashSet<String>();

	/** Puts a SKU on sale at a price in millionths of the currency's unit. */
	public static void offer(String sku, String currencyCode, long priceMicros) {
		try {
			sCatalogue.put(sku, new JSONObject().put("productId", sku).put("type", "inapp")
					.put("price", String.format("%s %.2f", currencyCode, priceMicros / 1e6))
					.put("price_currency_code", currencyCode).put("price_amount_micros", priceMicros)
					.put("title", sku).put("description", sku).toString());
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	static String purchaseData(String packageName, String sku, String payload) {
		try {
			return new JSONObject().put("orderId", "order-" + sku).put("packageName", packageName)
					.put("productId", sku).put("purchaseTime", java.lang.System.currentTimeMillis())
					.put("purchaseState", 0).put("developerPayload", payload)
					.put("purchaseToken", "token-" + sku).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Bundle answer(int code) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", code);
		return answer;
	}

	private final IInAppBillingService.Stub mBinder = new IInAppBillingService.Stub() {

		public int isBillingSupported(int apiVersion, String packageName, String type) {
			Log.i(TAG, "isBillingSupported " + apiVersion + " " + type);
			return apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type)) ? OK : BILLING_UNAVAILABLE;
		}

		public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
			Log.i(TAG, "getSkuDetails " + skus.getStringArrayList("ITEM_ID_LIST"));
			ArrayList<String> details = new ArrayList<String>();
			for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
				if (sCatalogue.containsKey(sku)) {
					details.add(sCatalogue.get(sku));
				}
			}
			Bundle answer = answer(OK);
			answer.putStringArrayList("DETAILS_LIST", details);
			return answer;
		}

		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
				String developerPayload) {
			Log.i(TAG, "getBuyIntent " + sku);
			if (!sCatalogue.containsKey(sku)) {
				return answer(ITEM_UNAVAILABLE);
			}
			Intent page = new Intent(PlayBillingService.this, BuyPage.class);
			if (paid.contains(sku)) {
				page.putExtra(BuyPage.PURCHASE_DATA, purchaseData(packageName, sku, developerPayload));
			}
			Bundle answer = answer(OK);
			answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(PlayBillingService.this, 0,
					page, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			return answer;
		}

		public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
			Log.i(TAG, "getPurchases " + type);
			ArrayList<String> skus = new ArrayList<String>(), data = new ArrayList<String>(),
					signatures = new ArrayList<String>();
			for (String sku : paid) {
				skus.add(sku);
				data.add(purchaseData(packageName, sku, ""));
				signatures.add("");
			}
			Bundle answer = answer(OK);
			answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
			answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
			answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
			return answer;
		}

		public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
			Log.i(TAG, "consumePurchase " + purchaseToken);
			return purchaseToken.startsWith("token-") && paid.remove(purchaseToken.substring(6))
					? OK : NOT_OWNED;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}
