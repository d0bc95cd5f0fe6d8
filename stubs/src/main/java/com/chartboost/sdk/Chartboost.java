/*
 * Stand-in for Chartboost's SDK entry point (com.chartboost.sdk.Chartboost), which cannot be had
 * here. Nothing reaches a network: a cache request for a location ends on the main thread in the
 * delegate's didCacheInterstitial, or didFailToLoadInterstitial(INTERNAL) when started without an
 * app id or signature. Showing a cached location opens a full-screen Dialog (an uncached one is
 * cached first); closing it, or a back press while it shows, reports didDismissInterstitial. Each
 * call is logged under "Chartboost".
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {

	private static final String TAG = "Chartboost";
	private static final Set<String> sCached = new HashSet<String>();
	private static Activity sActivity;
	private static boolean sStarted;
	private static ChartboostDelegate sDelegate;
	private static Dialog sShown;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "startWithAppId " + appId);
		sActivity = activity;
		sStarted = appId != null && appId.length() > 0 && appSignature != null
				&& appSignature.length() > 0;
		sCached.clear();
		sShown = null;
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		sDelegate = delegate;
	}

	public static void onCreate(Activity activity) {
		sActivity = activity;
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static boolean hasInterstitial(String location) {
		return sCached.contains(location);
	}

	public static void cacheInterstitial(String location) {
		load(location, false);
	}

	public static void showInterstitial(String location) {
		Log.i(TAG, "showInterstitial " + location);
		if (sCached.contains(location)) {
			display(location);
		} else {
			load(location, true);
		}
	}

	/** A shown interstitial takes the back press and closes. */
	public static boolean onBackPressed() {
		if (sShown == null) {
			return false;
		}
		sShown.dismiss();
		return true;
	}

	private static void load(final String location, final boolean show) {
		Log.i(TAG, "cacheInterstitial " + location);
		if (sDelegate != null && !sDelegate.shouldRequestInterstitial(location)) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!sStarted) {
					if (sDelegate != null) {
						sDelegate.didFailToLoadInterstitial(location, CBImpressionError.INTERNAL);
					}
					return;
				}
				sCached.add(location);
				if (sDelegate != null) {
					sDelegate.didCacheInterstitial(location);
				}
				if (show) {
					display(location);
				}
			}
		});
	}

	private static void display(final String location) {
		if (sShown != null || sDelegate != null && !sDelegate.shouldDisplayInterstitial(location)) {
			return;
		}
		sCached.remove(location);
		final Dialog dialog = new Dialog(sActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(new View(sActivity));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				sShown = null;
				if (sDelegate != null) {
					sDelegate.didDismissInterstitial(location);
				}
			}
		});
		sShown = dialog;
		dialog.show();
		if (sDelegate != null) {
			sDelegate.didDisplayInterstitial(location);
		}
	}
}
