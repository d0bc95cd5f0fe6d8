/*
 * Stand-in for Google Play services ads' InterstitialAd (com.google.android.gms.ads), which cannot
 * be had here. loadAd reaches no network: on the main thread it reports onAdLoaded, or
 * onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST) without an ad unit id. show() of a loaded ad opens
 * a full-screen Dialog (onAdOpened); closing it reports onAdClosed and uses the ad up. Each call
 * is logged under "InterstitialAd".
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public final class InterstitialAd {

	private static final String TAG = "InterstitialAd";
	private final Context mContext;
	private String mAdUnitId;
	private AdListener mListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + mAdUnitId);
		final boolean valid = mAdUnitId != null && mAdUnitId.length() > 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				mLoaded = valid;
				if (mListener == null) {
					return;
				}
				if (valid) {
					mListener.onAdLoaded();
				} else {
					mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				}
			}
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i(TAG, "show loaded=" + mLoaded);
		if (!mLoaded) {
			return;
		}
		mLoaded = false;
		Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(new View(mContext));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (mListener != null) {
					mListener.onAdClosed();
				}
			}
		});
		dialog.show();
		if (mListener != null) {
			mListener.onAdOpened();
		}
	}
}
