/*
 * Stand-in for MoPub's MoPubInterstitial (com.mopub.mobileads), which cannot be had here. load()
 * reaches no network: on the main thread it reports onInterstitialLoaded, or
 * onInterstitialFailed(MISSING_AD_UNIT_ID) without an ad unit id. show() of a ready ad opens a
 * full-screen Dialog (onInterstitialShown); closing it reports onInterstitialDismissed. Each call
 * is logged under "MoPubInterstitial".
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Imitates an interstitial ad: load posts its result to the main thread, show opens a blank
 * full-screen Dialog once per load, and destroy drops pending load results.
 */
public class MoPubInterstitial {

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private static final String TAG = "MoPubInterstitial";
	private final Activity mActivity;
	private final String mAdUnitId;
	private InterstitialAdListener mListener;
	private boolean mReady;
	private boolean mDestroyed;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		mActivity = activity;
		mAdUnitId = adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		mListener = listener;
	}

	public void load() {
		Log.i(TAG, "load " + mAdUnitId);
		// Unlike MoPub, which requests an ad over the network, any non-empty ad unit id counts as
		// loaded here.
		final boolean valid = mAdUnitId != null && mAdUnitId.length() > 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mDestroyed) {
					return;
				}
				mReady = valid;
				if (mListener == null) {
					return;
				}
				if (valid) {
					mListener.onInterstitialLoaded(MoPubInterstitial.this);
				} else {
					mListener.onInterstitialFailed(MoPubInterstitial.this,
							MoPubErrorCode.MISSING_AD_UNIT_ID);
				}
			}
		});
	}

	public boolean isReady() {
		return mReady;
	}

	public boolean show() {
		Log.i(TAG, "show ready=" + mReady);
		if (!mReady) {
			return false;
		}
		mReady = false;
		Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(new View(mActivity));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (mListener != null) {
					mListener.onInterstitialDismissed(MoPubInterstitial.this);
				}
			}
		});
		dialog.show();
		if (mListener != null) {
			mListener.onInterstitialShown(this);
		}
		return true;
	}

	public void destroy() {
		Log.i(TAG, "destroy " + mAdUnitId);
		mDestroyed = true;
		mReady = false;
	}
}
