/*
 * Base class the app extends to hear billing v2 results, whose package-private methods
 * ResponseHandler calls. The buy page is started from the activity currently held. Purchase state
 * changes are posted to the given Handler, so onPurchaseStateChange runs on that handler's thread;
 * this class routes no other callback through it.
 */
package com.brirabex.iap.google.v2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;

import com.brirabex.iap.google.v2.BillingService.RequestPurchase;
import com.brirabex.iap.google.v2.BillingService.RestoreTransactions;
import com.brirabex.iap.google.v2.Consts.PurchaseState;
import com.brirabex.iap.google.v2.Consts.ResponseCode;

/**
 * Hears the market's answers through ResponseHandler. Purchase state changes come from a
 * background thread and are posted to the observer's handler.
 */
public abstract class PurchaseObserver {

	private static final String TAG = "PurchaseObserver";
	/**
	 * Not final: setActivity replaces it, and both the buy page and getContext use whichever
	 * activity is current.
	 */
	private Activity mActivity;
	/**
	 * Purchase state callbacks run on this handler's thread.
	 */
	private final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported, String type);

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(RequestPurchase request, ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(RestoreTransactions request,
			ResponseCode responseCode);

	public Context getContext() {
		return mActivity;
	}

	/**
	 * Later buy pages start from the new activity.
	 */
	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	/** Starts the market's buy page from the activity. */
	void startBuyPageActivity(PendingIntent pendingIntent, Intent intent) {
		try {
			// Sent with no fill-in flags. A failure to send is only logged, and no callback
			// reports it.
			mActivity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			Log.e(TAG, "Could not start the buy page", e);
		}
	}

	void postPurchaseStateChange(final PurchaseState purchaseState, final String itemId,
			final int quantity, final long purchaseTime, final String developerPayload) {
		// The final parameters let the Runnable carry them to the handler's thread unchanged.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onPurchaseStateChange(purchaseState, itemId, quantity, purchaseTime, developerPayload);
			}
		});
	}
}
