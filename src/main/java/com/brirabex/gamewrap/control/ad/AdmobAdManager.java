/*
 * Wraps the AdMob SDK behind IAdManager to show stacked banner ads, one medium rectangle ad and
 * one full-screen interstitial. init must run first, because it builds the banner pool, the medium
 * AdView and the InterstitialAd that the other methods use directly. showBannerAd attaches the
 * next pooled banner and advances mCurrentIndex, and hideBannerAd detaches every attached banner
 * and resets the index to zero. The interstitial and medium listeners report failures and
 * dismissals to the AdManager singleton. The listeners and showInterstitial share the
 * mShowInterstitial and mMediumBannerLoaded flags to decide whether a loaded ad may be shown.
 */
package com.brirabex.gamewrap.control.ad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brirabex.gamewrap.MediumAdActivity;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;

import java.util.ArrayList;

public class AdmobAdManager implements IAdManager {
	public static String KEY = "admob";
	static String TAG = AdmobAdManager.class.getSimpleName();
	InterstitialAd mInterstitial;
	// when set, the interstitial is shown as soon as it has loaded
	boolean mShowInterstitial = false;
	/**
	 * Pool of banner AdViews. Entries below mCurrentIndex are attached to the screen, and the rest
	 * are detached but kept for reuse by later showBannerAd calls.
	 */
	ArrayList mAdViews;
	/**
	 * Count of banners currently attached. For example, after two showBannerAd calls it is 2, so
	 * onPause pauses entries 0 and 1.
	 */
	int mCurrentIndex = 0;
	private AdView mMediumAdView;
	/**
	 * Set true by the medium listener's onAdLoaded. It is cleared before each new load and when
	 * showInterstitial uses the loaded ad.
	 */
	boolean mMediumBannerLoaded = false;

	/**
	 * Builds a banner whose listener only logs load results.
	 */
	final AdView createAdView(int idKey, AdSize size) {
		return createAdView(idKey, size, new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("Admob Banner onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(TAG, message);
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdLoaded() {
				Log.d(TAG, "Banner onAdLoaded");
			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	/**
	 * Returns an AdView that has not loaded anything yet; the caller must call loadAd. The unit id
	 * is resolved against the "store" config property, not the storeName given to init.
	 */
	private AdView createAdView(int idKey, AdSize size, AdListener listener) {
		String config = System.getConfigProperties("store");

		Activity activity = System.getActivity();

		AdView adView = new AdView(activity);

 		String id = getId(idKey, config);
		Log.d(TAG, "banner adId" + id);
		adView.setAdUnitId(id);
		adView.setAdListener(listener);

		adView.setAdSize(size);
		return adView;
	}

	/**
	 * Codes not listed here give an empty string, so the log message ends in "()".
	 */
	final String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	/**
	 * Only a FrameLayout parent is detached from. Any other parent is just logged, and the view
	 * stays where it is.
	 */
	final void hideAd(View adView) {
		if (adView != null) {
			ViewParent parent = adView.getParent();
			if (parent instanceof FrameLayout) {
				((FrameLayout) parent).removeView(adView);
			} else if (parent != null) {
				Log.i(TAG, "view Parent : " + parent.getClass().getCanonicalName());
			} else {
				Log.i(TAG, "view Parent is empty");
			}
		}
	}

	/**
	 * Requires init to have created mInterstitial. Each call builds a fresh AdRequest.
	 */
	public void cacheInterstitial() {
		AdRequest request = new AdRequest.Builder().build();
		mInterstitial.loadAd(request);
	}

	@Override
	public void cacheMediumBanner() {
		Log.d(TAG, "Cache Admob Medium");
		// Clearing the flag before the request means a loaded state from an earlier ad is not used
		// while the new load is in flight.
		mMediumBannerLoaded = false;
		AdRequest request = new AdRequest.Builder().build();
		mMediumAdView.loadAd(request);
	}

	@Override
	public void fetchVideo() {
	}

	/**
	 * Looks up the id for functionID under storeName. A null or empty result is replaced by the
	 * ID_ADMOB_APP_ID lookup, which the banners also use.
	 */
	public String getId(int functionID, String storeName) {
		String adId = IdManager.getModuleFunctionID(functionID, storeName);
		if (adId == null || "".equals(adId)) {
			// fall back to the banner id
			adId = IdManager.getModuleFunctionID(IdManager.ID_ADMOB_APP_ID, storeName);
		}
		return adId;
	}

	@Override
	public View getMediumAdView(final IAdListener listener) {
		// Replaces the listener installed in init, so only the latest caller's IAdListener gets
		// callbacks. From now on a failed load also closes that listener and reports the failure
		// to AdManager under "medium".
		mMediumAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("Admob medium onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(TAG, message);
				mMediumBannerLoaded = false;
				listener.adClosed();
				System.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AdManager.getInstance().onDidFailToLoadInterstitial("medium");
					}
				});

			}

			@Override
			public void onAdOpened() {
				listener.adOpened();
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdLoaded() {
				Log.d(TAG, "Admob medium onAdLoaded");
				mMediumBannerLoaded = true;
			}

			@Override
			public void onAdClosed() {
				listener.adClosed();
			}
		});

		return mMediumAdView;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public void hideBannerAd() {
		Log.i(TAG, "hide Banner Ad ");
		Activity activity = System.getActivity();
		// Detaching views is done on the UI thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i(TAG, "hide banner CurrentIndex " + mCurrentIndex);

				// Walks backwards over the attached banners. The views stay in mAdViews, so later
				// shows reuse them.
				for (int i = mCurrentIndex - 1; i >= 0; i--) {
					AdView adView = (AdView) mAdViews.get(i);
					hideAd(adView);
				}
				mCurrentIndex = 0;
			}
		});

	}

	@Override
	public void init(String storeName) {
		final Activity activity = System.getActivity();

		Log.d(TAG, "init");

		// The pool is rebuilt with one banner, which is loaded right away. The first showBannerAd
		// reuses that banner instead of creating one.
		mAdViews = new ArrayList();
		AdView adView = createAdView(IdManager.ID_ADMOB_APP_ID, AdSize.SMART_BANNER);
		mAdViews.add(adView);
		mCurrentIndex = 0;
		
		adView.loadAd(new AdRequest.Builder().build());


		// Until getMediumAdView replaces it, this listener only logs and tracks whether the medium
		// ad has loaded.
		mMediumAdView = createAdView(IdManager.ID_ADMOB_MEDIUM, AdSize.MEDIUM_RECTANGLE, new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				mMediumBannerLoaded = false;
				String message = String.format("Admob medium onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(TAG, message);
			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdLoaded() {
				Log.d(TAG, "Admob medium onAdLoaded");
				mMediumBannerLoaded = true;

			}

			@Override
			public void onAdClosed() {

			}
		});
		// Starts loading the medium ad up front so that an instant show can find it ready.
		cacheMediumBanner();

		mShowInterstitial = false;
		this.mInterstitial = new InterstitialAd(activity);

		// Unlike the banners, the interstitial id is resolved against the storeName argument.
		String interstitialId = getId(IdManager.ID_ADMOB_INTERSTITAL, storeName);

		mInterstitial.setAdUnitId(interstitialId);
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("Admob interstitial onAdFailedToLoad (%s)", getErrorReason(errorCode));

				// The failure is reported to AdManager through System.runOnUiThread.
				System.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AdManager.getInstance().onDidFailToLoadInterstitial("Default");
					}
				});
				Log.d(TAG, message);

			}

			@Override
			public void onAdLoaded() {
				Log.d(TAG, "Admob interstitial onAdLoaded");

				// Shows only when a deferred show is pending and the ad really is loaded. The flag
				// is cleared first, so a later load does not show the ad a second time.
				if (mShowInterstitial) {
					if (mInterstitial.isLoaded()) {
						mShowInterstitial = false;
						mInterstitial.show();
					}
				}

			}

			@Override
			public void onAdClosed() {
				// After a close, the pending flag is dropped and the next interstitial starts
				// loading at once. The dismissal is then reported on a new background thread.
				mShowInterstitial = false;
				cacheInterstitial();

				new Thread() {
					@Override
					public void run() {
						Log.d(TAG, "Admob onDidDismissInterstitial");
						AdManager.getInstance().onDidDismissInterstitial("Default");
					}
				}.start();

			}
		});
		cacheInterstitial();

	}

	@Override
	public boolean isOfferWallAvailable() {
		return false;
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onPause() {
		// Only attached banners are paused; detached pooled views are left alone. The medium view
		// is always paused.
		for (int i = 0; i < mCurrentIndex; i++) {
			AdView adView = (AdView) mAdViews.get(i);
			adView.pause();
		}

		mMediumAdView.pause();

	}

	@Override
	public void onResume() {
		// Mirrors onPause: it resumes the attached banners and the medium view.
		for (int i = 0; i < mCurrentIndex; i++) {
			AdView adView = (AdView) mAdViews.get(i);
			adView.resume();
		}

		mMediumAdView.resume();

	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void showBannerAd(final String position) {
		Log.i(TAG, "show Banner Ad --- begin : " +position);
		// An unrecognised position keeps plain TOP with no horizontal centring. For example,
		// "center" gives Gravity.TOP.
		int gravity = Gravity.TOP; // default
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

		final Activity activity = System.getActivity();
		if (activity == null) {
			Log.d(TAG, "Cannot get activity instance");
		} else {
			Log.d(TAG, "activity got successfully");
		}
		// The gravity is copied into a final local so the UI-thread Runnable can capture it.
		final int finalGravity = gravity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i(TAG, "show Banner Ad (UI thread)--- begin");
				Activity activity = System.getActivity();

				FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
						finalGravity
						);
				AdView adView = null;
				// Reuses the pooled view at mCurrentIndex if there is one, and otherwise creates
				// and appends a new one. For example, with a pool of size 1 and an index of 1, a
				// second banner is created, and the index becomes 2.
				if(mCurrentIndex < mAdViews.size())
				{
					adView = (AdView) mAdViews.get(mCurrentIndex);
				}
				else
				{
					adView = createAdView(IdManager.ID_ADMOB_APP_ID, AdSize.SMART_BANNER);
					mAdViews.add(adView);
					Log.i(TAG, "show Banner Ad (UI thread)--- new ad view");
				}
				
				mCurrentIndex++;
				Log.i(TAG, "show banner CurrentIndex " + mCurrentIndex);
				
				if (adView != null) {
					// A view can have only one parent, so it is detached from its old FrameLayout
					// before addContentView attaches it again.
					ViewParent parent = adView.getParent();
					if(parent instanceof FrameLayout)
					{
						((FrameLayout)parent).removeView(adView);
					}
					activity.addContentView(adView, adParams);
					// A fresh ad is requested every time a banner is shown, including reused
					// views.
					adView.loadAd(new AdRequest.Builder().build());
					Log.i(TAG, "Banner Ad added (UI thread) "+position);
				}
				Log.i(TAG, "show Banner Ad (UI thread)--- end");
			}
		});

		Log.i(TAG, "show Banner Ad --- end");
	}

	@Override
	public void showInterstitial(final String position, final boolean instant) {
		// Medium branch. An instant show opens MediumAdActivity only if the medium ad has loaded;
		// otherwise it reports a failure for this position and starts reloading. A non-instant
		// show starts a new load and opens the activity at once.
		if (AdManager.POSITION_MEDIUM.equals(position)) {
			Log.d(TAG, "show Admob Medium Ad");

			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Activity activity = System.getActivity();
					if (instant) {
						if (mMediumBannerLoaded) {
							mMediumBannerLoaded = false;
							MediumAdActivity.start(activity, AdmobAdManager.KEY);
						} else {
							System.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									AdManager.getInstance().onDidFailToLoadInterstitial(position);
								}
							});
							cacheMediumBanner();
						}

					} else {
						cacheMediumBanner();
						MediumAdActivity.start(activity, AdmobAdManager.KEY);
					}
				}
			});
			return;
		}

		// An instant interstitial is shown only if it has already loaded. Otherwise the failure is
		// reported under the requested position and a new load starts, with no deferred show.
		if (instant) {
			Log.d(TAG, "show Admob Interstitial Ad instantly");
			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mInterstitial.isLoaded()) {
						mShowInterstitial = false;
						mInterstitial.show();
					} else {
						mShowInterstitial = false;
						cacheInterstitial();
						System.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AdManager.getInstance().onDidFailToLoadInterstitial(position);
							}
						});
					}
				}
			});
		} else {
			Log.d(TAG, "show Admob Interstitial Ad not instantly");
			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// If nothing has loaded yet, the flag lets onAdLoaded show the interstitial
					// once loading completes; a load is started in case the last one failed.
					mShowInterstitial = true;
					if (!mInterstitial.isLoaded()) {
						cacheInterstitial();
					}
					mInterstitial.show();
				}
			});
		}

	}

	@Override
	public void showOfferWall() {
	}

	@Override
	public void showVideo() {
	}
}
