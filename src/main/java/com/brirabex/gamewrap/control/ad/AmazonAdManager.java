/*
 * Shows Amazon banner ads at a named screen position and keeps every banner it creates in
 * mAdViews, so later shows reuse banners rather than build new ones. showBannerAd and hideBannerAd
 * do their view work on the UI thread, using the activity held by System. mCurrentIndex splits the
 * list: banners before it are on screen and those from it on are idle. init must run first, as it
 * sets the app key and starts an empty list. onPause and onResume reach only the shown banners,
 * while onDestroy reaches every banner in the list.
 */
package com.brirabex.gamewrap.control.ad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdRegistration;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.IdManager;

import java.util.ArrayList;

/**
 * Amazon mobile ads implementation of IAdManager: banners only, kept in a reusable list like
 * AdmobAdManager's. Interstitial, medium, video and offer-wall calls do nothing.
 */
public class AmazonAdManager implements IAdManager {
	public static String KEY = "amazon";
	static String TAG = "AmazonAdManager";
	ArrayList mAdViews = new ArrayList();
	/**
	 * Number of banners from mAdViews currently added to the activity.
	 */
	int mCurrentIndex = 0;

	@Override
	public void init(String storeName) {
		Log.d(TAG, "init");
		AdRegistration.setAppKey(IdManager.getModuleFunctionID(IdManager.ID_AMAZON_APP_ID, storeName));
		// Starting a fresh list drops banners from an earlier init without destroying them, so
		// onDestroy only reaches banners made since this call.
		mAdViews = new ArrayList();
		mCurrentIndex = 0;
	}

	@Override
	public void showBannerAd(final String position) {
		Log.i(TAG, "show Banner Ad : " + position);
		// Unknown positions, null included, fall back to plain TOP with no horizontal centring;
		// equals is called on the literals, so a null position cannot throw.
		int gravity = Gravity.TOP;
		if ("top".equals(position)) {
			gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		} else if ("bottom".equals(position)) {
			gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		} else if ("bottom-left".equals(position)) {
			gravity = Gravity.BOTTOM | Gravity.LEFT;
		} else if ("bottom-right".equals(position)) {
			gravity = Gravity.BOTTOM | Gravity.RIGHT;
		} else if ("top-left".equals(position)) {
			gravity = Gravity.TOP | Gravity.LEFT;
		} else if ("top-right".equals(position)) {
			gravity = Gravity.TOP | Gravity.RIGHT;
		}
		final int finalGravity = gravity;
		System.getActivity().runOnUiThread(new Runnable() {
			public void run() {
				Activity activity = System.getActivity();
				AdLayout adView;
				// Reuses the next idle banner if there is one. After two shows and a hide, the
				// list holds two banners and mCurrentIndex is 0, so the next show takes
				// mAdViews.get(0), the one after takes index 1, and only the third creates a new
				// AdLayout.
				if (mCurrentIndex < mAdViews.size()) {
					adView = (AdLayout) mAdViews.get(mCurrentIndex);
				} else {
					adView = new AdLayout(activity);
					adView.setListener(new AdListener() {
						public void onAdLoaded(AdLayout view) {
							Log.d(TAG, "Banner onAdLoaded");
						}

						public void onAdFailedToLoad(AdLayout view, String error) {
							Log.d(TAG, "Banner onAdFailedToLoad (" + error + ")");
						}
					});
					mAdViews.add(adView);
				}
				mCurrentIndex++;
				// addContentView rejects a view that already has a parent, so a reused banner
				// still attached to a FrameLayout is detached first.
				ViewParent parent = adView.getParent();
				if (parent instanceof FrameLayout) {
					((FrameLayout) parent).removeView(adView);
				}
				activity.addContentView(adView, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
						finalGravity));
				// A reused banner requests a fresh ad each time it is shown.
				adView.loadAd();
			}
		});
	}

	@Override
	public void hideBannerAd() {
		Log.i(TAG, "hide Banner Ad");
		System.getActivity().runOnUiThread(new Runnable() {
			public void run() {
				// Detaches the shown banners but leaves them in mAdViews, so later showBannerAd
				// calls reuse them in order from index 0.
				for (int i = mCurrentIndex - 1; i >= 0; i--) {
					View adView = (View) mAdViews.get(i);
					ViewParent parent = adView.getParent();
					if (parent instanceof FrameLayout) {
						((FrameLayout) parent).removeView(adView);
					}
				}
				mCurrentIndex = 0;
			}
		});
	}

	@Override
	public void onPause() {
		for (int i = 0; i < mCurrentIndex; i++) {
			((AdLayout) mAdViews.get(i)).pause();
		}
	}

	@Override
	public void onResume() {
		for (int i = 0; i < mCurrentIndex; i++) {
			((AdLayout) mAdViews.get(i)).resume();
		}
	}

	@Override
	public void onDestroy() {
		// Unlike onPause and onResume, this covers every banner in the list, shown or idle.
		for (int i = 0; i < mAdViews.size(); i++) {
			((AdLayout) mAdViews.get(i)).destroy();
		}
	}

	@Override
	public void showVideo() {
	}

	@Override
	public void fetchVideo() {
	}

	@Override
	public boolean isOfferWallAvailable() {
		return false;
	}

	@Override
	public void showOfferWall() {
	}

	@Override
	public void cacheMediumBanner() {
	}

	@Override
	public void showInterstitial(String position, boolean instantly) {
	}

	@Override
	public View getMediumAdView(IAdListener listener) {
		// There is no medium banner here: callers get null and the listener is never called.
		return null;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
