/*
 * Wraps Google Play's billing API 3 service. startSetup binds and checks for in-app support, and
 * mService then stays set until a disconnect or dispose. Queries and consumes are posted to a
 * main-thread Handler and call the service from there, so their listeners hear results on the main
 * thread. A purchase starts the buy page with startIntentSenderForResult and ends when the app
 * passes the activity result to handleActivityResult, which matches it by the saved request code
 * and listener. Every purchase, owned or new, must pass verifyPurchase with the constructor's key
 * before it becomes a Purchase.
 */
package com.brirabex.iap.google.v3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Google Play in-app billing (API 3): binds to Google Play's billing service, queries owned
 * purchases and product details, runs the buy page and consumes. Every purchase must carry a
 * signature that the app's public key verifies; one that does not is not a purchase.
 */
public class IabHelper {

	private static final String TAG = "IabHelper";
	private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
	private static final String PLAY_PACKAGE = "com.android.vending";
	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String RESPONSE_CODE = "RESPONSE_CODE";
	private static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	private static final String DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";

	/**
	 * Google Play's success code; IabResult treats every other value as a failure.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	/**
	 * The negative codes are this helper's own, kept apart from Google Play's non-negative
	 * response codes.
	 */
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_NOT_SET_UP = -1006;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private final Context mContext;
	private final String mPublicKey;
	/**
	 * Bound to the main looper, so posted queries and consumes run and report on the main thread,
	 * whichever thread posts them.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;
	/**
	 * Set by startSetup and kept while the bind stands; dispose calls unbindService only when it
	 * is set.
	 */
	private ServiceConnection mConnection;
	/**
	 * Set when the service connects and cleared on disconnect or dispose. Each service call checks
	 * it first; consumeAsync checks it inside its posted task.
	 */
	private IInAppBillingService mService;
	/**
	 * Saved by launchPurchaseFlow and compared by handleActivityResult.
	 */
	private int mRequestCode;
	/**
	 * Non-null only while a purchase flow awaits its result. handleActivityResult clears it before
	 * reporting, so each flow is reported once.
	 */
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
		mContext = context;
		mPublicKey = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	private void logDebug(String message) {
		if (mDebugLog) {
			Log.d(TAG, message);
		}
	}

	/**
	 * Binds to Google Play's billing service as a device offers it. The listener hears a failure
	 * at once when no such service is installed, else once the service answers whether it
	 * supports in-app billing.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		Intent intent = new Intent(BIND_ACTION).setPackage(PLAY_PACKAGE);
		// Checking for a resolving service first lets a device without Google Play fail at once,
		// without binding.
		if (mContext.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
			return;
		}
		mConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				logDebug("Billing service connected.");
				mService = IInAppBillingService.Stub.asInterface(binder);
				// Starts as unavailable, so a null interface is reported as unavailable.
				int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
				try {
					if (mService != null) {
						response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(),
								ITEM_TYPE_INAPP);
					}
				} catch (RemoteException e) {
					response = IABHELPER_REMOTE_EXCEPTION;
				}
				// Runs on every connection, so a reconnect after a disconnect calls the listener
				// again.
				listener.onIabSetupFinished(new IabResult(response,
						response == BILLING_RESPONSE_RESULT_OK ? "Setup successful." : "Billing v3 unavailable."));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				logDebug("Billing service disconnected.");
				mService = null;
			}
		};
		// When bindService refuses, the connection is dropped so that dispose does not unbind it.
		if (!mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
			mConnection = null;
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Could not bind to the billing service."));
		}
	}

	/**
	 * Clearing the purchase listener makes a late activity result go unhandled.
	 */
	public void dispose() {
		logDebug("Disposing.");
		if (mConnection != null) {
			mContext.unbindService(mConnection);
		}
		mConnection = null;
		mService = null;
		mPurchaseListener = null;
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		queryInventoryAsync(false, null, listener);
	}

	/**
	 * Queries the owned purchases and, if asked, the details of those and of moreSkus; the listener
	 * hears the result later on the main thread.
	 */
	public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		// The query itself runs inside the posted task, not on the caller's thread.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Inventory inventory = new Inventory();
				IabResult result = queryInventory(inventory, querySkuDetails, moreSkus);
				logDebug("Inventory query: " + result);
				listener.onQueryInventoryFinished(result, inventory);
			}
		});
	}

	/**
	 * Returns at the first non-OK response, leaving the inventory with whatever was added before
	 * it.
	 */
	private IabResult queryInventory(Inventory inventory, boolean querySkuDetails, List<String> moreSkus) {
		if (mService == null) {
			return new IabResult(IABHELPER_NOT_SET_UP, "IAB helper is not set up.");
		}
		try {
			String token = null;
			// Pages through owned purchases: each response may carry a continuation token for the
			// next call, and an empty or missing token ends the loop. For example, a first page
			// with token t and a second with none makes two calls.
			do {
				Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(),
						ITEM_TYPE_INAPP, token);
				int response = owned.getInt(RESPONSE_CODE);
				if (response != BILLING_RESPONSE_RESULT_OK) {
					return new IabResult(response, "Error querying owned items.");
				}
				ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// The two lists are parallel, so entry i of one pairs with entry i of the other. A
				// purchase that fails verification is left out of the inventory rather than
				// failing the query.
				for (int i = 0; i < data.size(); i++) {
					if (verifyPurchase(mPublicKey, data.get(i), signatures.get(i))) {
						inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
					} else {
						Log.w(TAG, "Signature verification failed, not owned: " + data.get(i));
					}
				}
				token = owned.getString("INAPP_CONTINUATION_TOKEN");
			} while (!TextUtils.isEmpty(token));

			if (querySkuDetails) {
				// Owned SKUs come first, then each extra SKU not yet listed, so none is asked
				// twice. For example, owned [a] plus moreSkus [a, b] asks for [a, b].
				ArrayList<String> skus = new ArrayList<String>(inventory.getAllOwnedSkus());
				if (moreSkus != null) {
					for (String sku : moreSkus) {
						if (!skus.contains(sku)) {
							skus.add(sku);
						}
					}
				}
				// Makes no details request when there are no SKUs at all.
				if (!skus.isEmpty()) {
					Bundle query = new Bundle();
					query.putStringArrayList("ITEM_ID_LIST", skus);
					Bundle details = mService.getSkuDetails(API_VERSION, mContext.getPackageName(),
							ITEM_TYPE_INAPP, query);
					int response = details.getInt(RESPONSE_CODE);
					if (response != BILLING_RESPONSE_RESULT_OK) {
						return new IabResult(response, "Error querying product details.");
					}
					for (String json : details.getStringArrayList("DETAILS_LIST")) {
						inventory.addSkuDetails(new SkuDetails(json));
					}
				}
			}
			return new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
		} catch (RemoteException e) {
			return new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception: " + e);
		} catch (JSONException e) {
			// A purchase or details entry that fails to parse ends the query with
			// IABHELPER_BAD_RESPONSE; entries already added stay in the inventory.
			return new IabResult(IABHELPER_BAD_RESPONSE, "Bad response: " + e);
		}
	}

	/**
	 * Starts Google Play's buy page for a SKU; its result comes back through
	 * {@link #handleActivityResult}, which tells the listener.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (mService == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_NOT_SET_UP, "IAB helper is not set up."), null);
			return;
		}
		try {
			Bundle buy = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
					ITEM_TYPE_INAPP, extraData);
			// A refusal here, such as for an unknown SKU, reaches the listener before any buy page
			// starts.
			int response = buy.getInt(RESPONSE_CODE);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy " + sku), null);
				return;
			}
			PendingIntent buyPage = buy.getParcelable("BUY_INTENT");
			// The request code and listener are saved before the buy page starts, so that
			// handleActivityResult can find them.
			mRequestCode = requestCode;
			mPurchaseListener = listener;
			activity.startIntentSenderForResult(buyPage.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			// A failed send clears the listener again, so handleActivityResult ignores that
			// request code.
			mPurchaseListener = null;
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		} catch (RemoteException e) {
			// A remote failure happens before the listener is saved, so there is nothing to clear.
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception: " + e), null);
		}
	}

	/**
	 * Takes the buy page's result. Returns false for a request code this helper did not start.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// A different request code, or no flow in progress, is left to the app's other result
		// handling.
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		// The listener is cleared before it is called, so a second result for the same code is
		// ignored.
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		IabResult result;
		Purchase purchase = null;
		// A missing RESPONSE_CODE extra reads as 0, which is OK. With no data at all, the response
		// is IABHELPER_BAD_RESPONSE.
		int response = data == null ? IABHELPER_BAD_RESPONSE : data.getIntExtra(RESPONSE_CODE, 0);
		// Cancellation wins whatever response code the data holds.
		if (resultCode == Activity.RESULT_CANCELED) {
			result = new IabResult(IABHELPER_USER_CANCELLED, "User cancelled.");
		} else if (resultCode != Activity.RESULT_OK || response != BILLING_RESPONSE_RESULT_OK) {
			// A failure that reads as code 0 is reported as IABHELPER_BAD_RESPONSE so it cannot
			// look like success. For example, response 0 with a non-OK result code gives -1002,
			// while response 7 stays 7.
			result = new IabResult(response == 0 ? IABHELPER_BAD_RESPONSE : response, "Purchase failed.");
		} else {
			// data is non-null here, because null data sets the response to
			// IABHELPER_BAD_RESPONSE, which takes the branch above.
			String json = data.getStringExtra(PURCHASE_DATA);
			String signature = data.getStringExtra(DATA_SIGNATURE);
			// The signature is checked before the data is parsed, so unverified data never becomes
			// a Purchase.
			if (!verifyPurchase(mPublicKey, json, signature)) {
				result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed.");
			} else {
				try {
					purchase = new Purchase(json, signature);
					result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success.");
				} catch (JSONException e) {
					result = new IabResult(IABHELPER_BAD_RESPONSE, "Bad purchase data.");
				}
			}
		}
		logDebug("Purchase finished: " + result);
		listener.onIabPurchaseFinished(result, purchase);
		return true;
	}

	/** Consumes a purchase; the listener hears the result later on the main thread. */
	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		// mService is read when the task runs, not when it is posted, so a dispose in between
		// yields IABHELPER_NOT_SET_UP.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				IabResult result;
				try {
					// Google Play's response is passed through as the result code. The message
					// names the SKU whether or not the consume succeeded.
					int response = mService == null ? IABHELPER_NOT_SET_UP
							: mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
					result = new IabResult(response, "Consumed " + purchase.getSku());
				} catch (RemoteException e) {
					result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception: " + e);
				}
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	/**
	 * Whether signature is the SHA1withRSA signature of signedData under the base64 X.509 public
	 * key. Without a key or a signature nothing is verified.
	 */
	public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		// Any empty argument fails before any key or signature work.
		if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
			Log.w(TAG, "Purchase not verified: no public key, data or signature.");
			return false;
		}
		try {
			// The key is base64 X.509 SubjectPublicKeyInfo. The signature covers the UTF-8 bytes
			// of the data and is itself base64.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(signedData.getBytes("UTF-8"));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			Log.w(TAG, "Purchase not verified: " + e);
			return false;
		}
	}
}
