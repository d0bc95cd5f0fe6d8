// Stands in for the Android Market's in-app billing service (v2): a Service whose binder implements
// IMarketBillingService. sendBillingRequest answers at once with a response code and a request id;
// the outcome comes later as the market's broadcasts to the asking package: RESPONSE_CODE, then for
// a bought SKU IN_APP_NOTIFY, and PURCHASE_STATE_CHANGED with the orders when the app asks for them
// or restores. It answers unpaid: a purchase ends cancelled and nothing is restored, unless a
// test's own call adds the SKU to paid. Its purchase data carries no signature.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketBillingService extends Service {

	private static final String TAG = "MarketBillingService";
	private static final String BILLING = "com.android.vending.billing.";
	private static final int OK = 0, USER_CANCELED = 1, DEVELOPER_ERROR = 5;
	/** SKUs the user has paid for. */
	public static final Set<String> paid = new HashSet<String>();
	private static long sRequests;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private void broadcast(final Intent intent) {
		mHandler.post(new Runnable() {
			public void run() {
				sendBroadcast(intent);
			}
		});
	}

	private void respond(String packageName, long requestId, int code) {
		broadcast(new Intent(BILLING + "RESPONSE_CODE").setPackage(packageName)
				.putExtra("request_id", requestId).putExtra("response_code", code));
	}

	private void purchaseStateChanged(String packageName, long nonce, Collection<String> skus) {
		JSONArray orders = new JSONArray();
		try {
			for (String sku : skus) {
				orders.put(new JSONObject().put("notificationId", "notify-" + sku)
						.put("orderId", "order-" + sku).put("packageName", packageName)
						.put("productId", sku).put("purchaseTime", java.lang.System.currentTimeMillis())
						.put("purchaseState", 0));
			}
			String data = new JSONObject().put("nonce", nonce).put("orders", orders).toString();
			broadcast(new Intent(BILLING + "PURCHASE_STATE_CHANGED").setPackage(packageName)
					.putExtra("inapp_signed_data", data).putExtra("inapp_signature", ""));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private final IMarketBillingService.Stub mBinder = new IMarketBillingService.Stub() {

		public Bundle sendBillingRequest(Bundle request) {
			String method = request.getString("BILLING_REQUEST");
			String packageName = request.getString("PACKAGE_NAME");
			Log.i(TAG, method + " from " + packageName);
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", OK);
			if ("CHECK_BILLING_SUPPORTED".equals(method)) {
				return answer;
			}
			long id = ++sRequests;
			answer.putLong("REQUEST_ID", id);
			if ("REQUEST_PURCHASE".equals(method)) {
				String sku = request.getString("ITEM_ID");
				answer.putParcelable("PURCHASE_INTENT", PendingIntent.getActivity(
						MarketBillingService.this, 0, new Intent(MarketBillingService.this, BuyPage.class),
						PendingIntent.FLAG_IMMUTABLE));
				respond(packageName, id, paid.contains(sku) ? OK : USER_CANCELED);
				if (paid.contains(sku)) {
					broadcast(new Intent(BILLING + "IN_APP_NOTIFY").setPackage(packageName)
							.putExtra("notification_id", "notify-" + sku));
				}
			} else if ("GET_PURCHASE_INFORMATION".equals(method)) {
				respond(packageName, id, OK);
				List<String> skus = new ArrayList<String>();
				for (String notifyId : request.getStringArray("NOTIFY_IDS")) {
					String sku = notifyId.substring("notify-".length());
					if (paid.contains(sku)) {
						skus.add(sku);
					}
				}
				purchaseStateChanged(packageName, request.getLong("NONCE"), skus);
			} else if ("RESTORE_TRANSACTIONS".equals(method)) {
				respond(packageName, id, OK);
				purchaseStateChanged(packageName, request.getLong("NONCE"), paid);
			} else if ("CONFIRM_NOTIFICATIONS".equals(method)) {
				respond(packageName, id, OK);
			} else {
				answer.putInt("RESPONSE_CODE", DEVELOPER_ERROR);
			}
			return answer;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}
