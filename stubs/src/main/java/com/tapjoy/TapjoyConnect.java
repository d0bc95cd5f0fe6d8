/*
 * Stand-in for Tapjoy's SDK entry point (com.tapjoy.TapjoyConnect), which cannot be had here.
 * requestTapjoyConnect makes the instance at once and reports on the main thread connectSuccess,
 * or connectFail without an app id or secret key. The user's point balance lives here instead of
 * on Tapjoy's server: creditTapPoints plays the server crediting a finished offer (it tells the
 * earned-points notifier), getTapPoints reads the balance and spendTapPoints takes from it. Nothing
 * reaches a network; each call is logged under "TapjoyConnect".
 */
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Hashtable;

public final class TapjoyConnect {

	private static final String TAG = "TapjoyConnect";
	private static final String CURRENCY = "points";
	private static TapjoyConnect sInstance;
	private final Handler mMain = new Handler(Looper.getMainLooper());
	private final boolean mConnected;
	private TapjoyEarnedPointsNotifier mEarnedNotifier;
	private int mPoints;

	private TapjoyConnect(boolean connected) {
		mConnected = connected;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey,
			Hashtable<String, String> flags, final TapjoyConnectNotifier notifier) {
		Log.i(TAG, "requestTapjoyConnect " + appId);
		final boolean connected = appId != null && appId.length() > 0 && secretKey != null
				&& secretKey.length() > 0;
		sInstance = new TapjoyConnect(connected);
		sInstance.mMain.post(new Runnable() {
			public void run() {
				if (connected) {
					notifier.connectSuccess();
				} else {
					notifier.connectFail();
				}
			}
		});
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return sInstance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
		mEarnedNotifier = notifier;
	}

	public void appPause() {
		Log.i(TAG, "appPause");
	}

	public void appResume() {
		Log.i(TAG, "appResume");
	}

	/** What Tapjoy's server does when the user finishes an offer worth the given points. */
	public void creditTapPoints(final int points) {
		Log.i(TAG, "creditTapPoints " + points);
		mPoints += points;
		mMain.post(new Runnable() {
			public void run() {
				if (mEarnedNotifier != null) {
					mEarnedNotifier.earnedTapPoints(points);
				}
			}
		});
	}

	public void getTapPoints(final TapjoyNotifier notifier) {
		mMain.post(new Runnable() {
			public void run() {
				if (mConnected) {
					notifier.getUpdatePoints(CURRENCY, mPoints);
				} else {
					notifier.getUpdatePointsFailed("not connected");
				}
			}
		});
	}

	public void spendTapPoints(final int amount, final TapjoySpendPointsNotifier notifier) {
		Log.i(TAG, "spendTapPoints " + amount);
		mMain.post(new Runnable() {
			public void run() {
				if (mConnected && amount >= 0 && amount <= mPoints) {
					mPoints -= amount;
					notifier.getSpendPointsResponse(CURRENCY, mPoints);
				} else {
					notifier.getSpendPointsResponseFailed("cannot spend " + amount + " of " + mPoints);
				}
			}
		});
	}

	public void showOffers(final TapjoyOffersNotifier notifier) {
		Log.i(TAG, "showOffers");
		mMain.post(new Runnable() {
			public void run() {
				if (mConnected) {
					notifier.getOffersResponse();
				} else {
					notifier.getOffersResponseFailed("not connected");
				}
			}
		});
	}
}
