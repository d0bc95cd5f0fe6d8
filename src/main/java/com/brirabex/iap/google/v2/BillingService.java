/*
 * Queues billing v2 requests until the market's billing service is bound, then sends each one and
 * routes the market's immediate answer and its later broadcasts back to the request that caused
 * them. Every request goes through runRequest, which sends at once while a service is held and
 * otherwise adds the request to mPending and starts a bind. onServiceConnected then drains that
 * queue in order. mSent maps the market's request ids to requests so a RESPONSE_CODE broadcast
 * reaches the right one, and mNonces holds issued nonces that incoming purchase data must match.
 * setContext must come before any request, and broadcasts reach only the instance that called it
 * last.
 */
package com.brirabex.iap.google.v2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IMarketBillingService;
import com.brirabex.iap.google.v2.Consts.PurchaseState;
import com.brirabex.iap.google.v2.Consts.ResponseCode;
import com.brirabex.iap.google.v3.IabHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

/**
 * In-app billing v2: binds to the market's billing service, sends each request once bound, and
 * hands the market's answers and broadcasts to ResponseHandler. Signed purchase data is verified
 * against the public key in res/raw/key; orders in data that fails the check count as cancelled.
 */
public class BillingService implements ServiceConnection {

	private static final String TAG = "BillingService";
	private static final String BILLING = "com.android.vending.billing.";
	private static final String MARKET_PACKAGE = "com.android.vending";
	/**
	 * Nonces for every instance come from this one shared generator.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	/** The service whose context was set last; the market's broadcasts go to it. */
	private static BillingService sCurrent;

	/**
	 * Set by setContext. It supplies the package name in each request, the binding, the key
	 * resource and the context passed to ResponseHandler.
	 */
	private Context mContext;
	/**
	 * Non-null only between a connection and a disconnect or unbind; runRequest sends directly
	 * only while it is set.
	 */
	private IMarketBillingService mService;
	/**
	 * Whether bindService accepted the binding. bindToMarket does not bind again while it is true,
	 * and unbind calls unbindService only when it is true.
	 */
	private boolean mBound;
	/**
	 * Requests waiting for the service, sent in the order they were added once it connects;
	 * cleared whenever binding fails.
	 */
	private final LinkedList<BillingRequest> mPending = new LinkedList<BillingRequest>();
	/**
	 * Requests the market gave a REQUEST_ID, keyed by that id, until their RESPONSE_CODE broadcast
	 * removes them.
	 */
	private final HashMap<Long, BillingRequest> mSent = new HashMap<Long, BillingRequest>();
	/**
	 * Each nonce sent with RESTORE_TRANSACTIONS or GET_PURCHASE_INFORMATION. It is removed when
	 * purchase data carrying it arrives, so each nonce is accepted at most once.
	 */
	private final HashSet<Long> mNonces = new HashSet<Long>();

	/** Receives the market's broadcasts (declared in the manifest). */
	public static class Receiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast that arrives before any setContext, or after unbind, is dropped.
			if (sCurrent != null) {
				sCurrent.handleBroadcast(intent);
			}
		}
	}

	/** A request to the market, sent once the service is bound. */
	abstract class BillingRequest {
		/**
		 * Sent as BILLING_REQUEST and named in the failure log.
		 */
		private final String mMethod;

		BillingRequest(String method) {
			mMethod = method;
		}

		/**
		 * The base request carries only the method, API version 2 and the package name; subclasses
		 * add their own keys.
		 */
		void addParams(Bundle request) {
		}

		/** The market's immediate answer. */
		void onAnswer(ResponseCode code, Bundle answer) {
		}

		/** The market's later RESPONSE_CODE broadcast for this request. */
		void responseCodeReceived(ResponseCode code) {
		}

		/**
		 * Returns true when the request was sent or is waiting on a bind. If the helper is already
		 * bound but not yet connected, the request just waits in mPending. If binding fails, the
		 * queue, this request included, is cleared and false is returned.
		 */
		boolean runRequest() {
			if (mService != null) {
				send();
				return true;
			}
			mPending.add(this);
			return bindToMarket();
		}

		/**
		 * The answer's RESPONSE_CODE decides the code given to onAnswer, and a missing code counts
		 * as RESULT_ERROR.
		 */
		void send() {
			Bundle request = new Bundle();
			request.putString("BILLING_REQUEST", mMethod);
			request.putInt("API_VERSION", 2);
			request.putString("PACKAGE_NAME", mContext.getPackageName());
			addParams(request);
			Bundle answer;
			try {
				answer = mService.sendBillingRequest(request);
			} catch (RemoteException e) {
				Log.w(TAG, mMethod + " failed", e);
				// A remote failure becomes a local answer with RESULT_SERVICE_UNAVAILABLE and no
				// REQUEST_ID. onAnswer still runs, and nothing is added to mSent.
				answer = new Bundle();
				answer.putInt("RESPONSE_CODE", ResponseCode.RESULT_SERVICE_UNAVAILABLE.ordinal());
			}
			// A missing id reads as -1 and is not stored, so no later broadcast can be matched to
			// this request. The entry is stored before onAnswer runs.
			long requestId = answer.getLong("REQUEST_ID", -1);
			if (requestId >= 0) {
				mSent.put(requestId, this);
			}
			onAnswer(ResponseCode.valueOf(answer.getInt("RESPONSE_CODE",
					ResponseCode.RESULT_ERROR.ordinal())), answer);
		}
	}

	/**
	 * Reports only whether the immediate answer was RESULT_OK; it waits for no broadcast.
	 */
	class CheckBillingSupported extends BillingRequest {
		private final String mType;

		CheckBillingSupported(String type) {
			super("CHECK_BILLING_SUPPORTED");
			mType = type;
		}

		@Override
		void addParams(Bundle request) {
			request.putString("ITEM_TYPE", mType);
		}

		@Override
		void onAnswer(ResponseCode code, Bundle answer) {
			ResponseHandler.checkBillingSupportedResponse(code == ResponseCode.RESULT_OK, mType);
		}
	}

	/**
	 * On an OK answer that carries a buy page, it hands the PendingIntent to ResponseHandler.
	 * Otherwise it reports a failure code at once.
	 */
	public class RequestPurchase extends BillingRequest {
		public final String mProductId;
		private final String mType;
		private final String mPayload;

		RequestPurchase(String productId, String type, String payload) {
			super("REQUEST_PURCHASE");
			mProductId = productId;
			mType = type;
			mPayload = payload;
		}

		@Override
		void addParams(Bundle request) {
			request.putString("ITEM_ID", mProductId);
			request.putString("ITEM_TYPE", mType);
			if (mPayload != null) {
				request.putString("DEVELOPER_PAYLOAD", mPayload);
			}
		}

		@Override
		void onAnswer(ResponseCode code, Bundle answer) {
			PendingIntent buyPage = answer.getParcelable("PURCHASE_INTENT");
			if (code != ResponseCode.RESULT_OK || buyPage == null) {
				// An OK answer without a PURCHASE_INTENT is reported as RESULT_ERROR, while any
				// non-OK code is reported unchanged; for example, RESULT_USER_CANCELED stays
				// RESULT_USER_CANCELED.
				responseCodeReceived(code == ResponseCode.RESULT_OK ? ResponseCode.RESULT_ERROR : code);
				return;
			}
			ResponseHandler.buyPageIntentResponse(buyPage, new Intent());
		}

		@Override
		void responseCodeReceived(ResponseCode code) {
			ResponseHandler.responseCodeReceived(mContext, this, code);
		}
	}

	/**
	 * Only a non-OK immediate answer is reported here; an OK one is left to the later broadcasts.
	 */
	public class RestoreTransactions extends BillingRequest {
		RestoreTransactions() {
			super("RESTORE_TRANSACTIONS");
		}

		@Override
		void addParams(Bundle request) {
			// A fresh nonce on each send; purchaseStateChanged requires the returned data to carry
			// it.
			request.putLong("NONCE", newNonce());
		}

		@Override
		void onAnswer(ResponseCode code, Bundle answer) {
			if (code != ResponseCode.RESULT_OK) {
				responseCodeReceived(code);
			}
		}

		@Override
		void responseCodeReceived(ResponseCode code) {
			ResponseHandler.responseCodeReceived(mContext, this, code);
		}
	}

	/**
	 * Created by handleBroadcast for each IN_APP_NOTIFY. It asks about that single notification id
	 * with a fresh nonce and overrides neither answer handler.
	 */
	class GetPurchaseInformation extends BillingRequest {
		private final String[] mNotifyIds;

		GetPurchaseInformation(String notifyId) {
			super("GET_PURCHASE_INFORMATION");
			mNotifyIds = new String[] { notifyId };
		}

		@Override
		void addParams(Bundle request) {
			request.putLong("NONCE", newNonce());
			request.putStringArray("NOTIFY_IDS", mNotifyIds);
		}
	}

	/**
	 * Built by purchaseStateChanged from the notification ids of verified data. toArray copies the
	 * ids, so later changes to the list do not alter the request.
	 */
	class ConfirmNotifications extends BillingRequest {
		private final String[] mNotifyIds;

		ConfirmNotifications(List<String> notifyIds) {
			super("CONFIRM_NOTIFICATIONS");
			mNotifyIds = notifyIds.toArray(new String[notifyIds.size()]);
		}

		@Override
		void addParams(Bundle request) {
			request.putStringArray("NOTIFY_IDS", mNotifyIds);
		}
	}

	/**
	 * Also makes this instance the target of market broadcasts, replacing any earlier one.
	 */
	public void setContext(Context context) {
		mContext = context;
		sCurrent = this;
	}

	public boolean checkBillingSupported(String type) {
		return new CheckBillingSupported(type).runRequest();
	}

	public boolean requestPurchase(String productId, String type, String developerPayload) {
		return new RequestPurchase(productId, type, developerPayload).runRequest();
	}

	public boolean restoreTransactions() {
		return new RestoreTransactions().runRequest();
	}

	/**
	 * Pending and sent requests are kept. mService is cleared even when not bound, and sCurrent is
	 * cleared only if it still points here.
	 */
	public void unbind() {
		if (mBound) {
			mContext.unbindService(this);
		}
		mBound = false;
		mService = null;
		if (sCurrent == this) {
			sCurrent = null;
		}
	}

	/**
	 * Binds to the billing action, restricted to the market package. A refused or failed bind
	 * drops every pending request, since without a connection onServiceConnected never drains
	 * them.
	 */
	private boolean bindToMarket() {
		if (!mBound) {
			try {
				mBound = mContext.bindService(new Intent(BILLING + "MarketBillingService.BIND")
						.setPackage(MARKET_PACKAGE), this, Context.BIND_AUTO_CREATE);
			} catch (SecurityException e) {
				Log.e(TAG, "Not allowed to bind to the market", e);
			}
			if (!mBound) {
				Log.e(TAG, "Could not bind to the market's billing service");
				mPending.clear();
			}
		}
		return mBound;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// A null interface drops the whole queue instead of sending.
		mService = IMarketBillingService.Stub.asInterface(binder);
		if (mService == null) {
			Log.e(TAG, "No market billing service in " + name);
			mPending.clear();
			return;
		}
		// Sends in queue order and re-checks mService on each pass, so draining stops once it is
		// cleared.
		while (mService != null && !mPending.isEmpty()) {
			mPending.removeFirst().send();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mService = null;
	}

	/**
	 * Records the nonce before returning it, so purchase data carrying it will be accepted.
	 */
	private long newNonce() {
		long nonce = RANDOM.nextLong();
		mNonces.add(nonce);
		return nonce;
	}

	void handleBroadcast(Intent intent) {
		String action = intent.getAction();
		if ((BILLING + "RESPONSE_CODE").equals(action)) {
			// Removing the entry means a repeated broadcast for the same id finds nothing. A
			// missing id reads as -1, which send never stores.
			BillingRequest request = mSent.remove(intent.getLongExtra("request_id", -1));
			if (request != null) {
				request.responseCodeReceived(ResponseCode.valueOf(intent.getIntExtra("response_code",
						ResponseCode.RESULT_ERROR.ordinal())));
			}
		} else if ((BILLING + "IN_APP_NOTIFY").equals(action)) {
			// Each notification triggers its own information request.
			new GetPurchaseInformation(intent.getStringExtra("notification_id")).runRequest();
		} else if ((BILLING + "PURCHASE_STATE_CHANGED").equals(action)) {
			purchaseStateChanged(intent.getStringExtra("inapp_signed_data"),
					intent.getStringExtra("inapp_signature"));
		}
	}

	/**
	 * Reports every order to ResponseHandler. When the signature fails, each order is reported as
	 * CANCELED and no notifications are confirmed.
	 */
	private void purchaseStateChanged(String signedData, String signature) {
		if (signedData == null) {
			return;
		}
		// Verifies once up front; the outcome is applied per order below. The key is read from
		// res/raw/key on every call.
		boolean verified = IabHelper.verifyPurchase(readKey(), signedData, signature);
		try {
			JSONObject data = new JSONObject(signedData);
			// Data whose nonce this instance never issued, or already used, is dropped before any
			// order is reported. A missing nonce reads as 0.
			if (!mNonces.remove(data.optLong("nonce"))) {
				Log.w(TAG, "Purchase data with an unknown nonce dropped");
				return;
			}
			JSONArray orders = data.optJSONArray("orders");
			List<String> notifyIds = new ArrayList<String>();
			// A missing orders array means no orders and nothing to confirm.
			for (int i = 0; orders != null && i < orders.length(); i++) {
				JSONObject order = orders.getJSONObject(i);
				// purchaseState is read only for verified data; an unknown number maps to CANCELED
				// through PurchaseState.valueOf.
				PurchaseState state = verified ? PurchaseState.valueOf(order.getInt("purchaseState"))
						: PurchaseState.CANCELED;
				if (order.has("notificationId")) {
					notifyIds.add(order.getString("notificationId"));
				}
				ResponseHandler.purchaseResponse(mContext, state, order.getString("productId"),
						order.optString("orderId", null), order.optLong("purchaseTime"),
						order.optString("developerPayload", null));
			}
			// Confirmation happens only after all orders were reported and only for verified data.
			if (verified && !notifyIds.isEmpty()) {
				new ConfirmNotifications(notifyIds).runRequest();
			}
		} catch (JSONException e) {
			// Malformed data, or an order missing productId (or purchaseState when verified),
			// stops the loop. Orders before it stay reported, and nothing is confirmed.
			Log.w(TAG, "Bad purchase data", e);
		}
	}

	/**
	 * Looks up the resource named key by name and reads it whole, because the \A delimiter makes
	 * the Scanner return the entire stream as one token. An empty file yields an empty key, which
	 * verifyPurchase rejects.
	 */
	private String readKey() {
		Resources resources = mContext.getResources();
		Scanner scanner = new Scanner(resources.openRawResource(
				resources.getIdentifier("key", "raw", mContext.getPackageName()))).useDelimiter("\\A");
		String key = scanner.hasNext() ? scanner.next().trim() : "";
		scanner.close();
		return key;
	}
}
