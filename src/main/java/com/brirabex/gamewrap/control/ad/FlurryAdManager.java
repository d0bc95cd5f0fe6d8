/*
 * Wraps Flurry Ads behind IAdManager, and the same object is also the FlurryAdListener registered
 * in onStart. Two ad spaces are used: "VIDEO" for video and "interstitial" for interstitials.
 * Callbacks treat any space that is not the video space as an interstitial. init captures the
 * content layout that every fetch, display and remove uses, so it must run before onStart. The
 * mShowInterstitial flag links showInterstitial to spaceDidReceiveAd: a pending show is displayed
 * once its ad arrives. Load results, dismissals and video completions flow to the AdManager
 * singleton on the UI thread.
 */
package com.brirabex.gamewrap.control.ad;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;

public class FlurryAdManager implements FlurryAdListener, IAdManager {
    static String TAG = "FlurryAdManager";
    public static String KEY = "flurry";
	/**
	 * Null until init runs; it is the container passed to every fetch, display and remove call.
	 */
	ViewGroup m_adLayout;
	String m_intersititialAdSpaceName = "interstitial";

	/**
	 * Space name for video; its callbacks are routed apart from the interstitial ones.
	 */
	String m_adSpaceName = "VIDEO";
	/**
	 * When true, the next interstitial that arrives in spaceDidReceiveAd is displayed immediately,
	 * and the flag is cleared so it displays only once.
	 */
	boolean mShowInterstitial = false;

	/**
	 * Prefetches a fullscreen interstitial. It is called from onStart, from onAdClosed and from
	 * the not-ready branch of showInterstitial.
	 */
	public void cacheInterstitial() {
		FlurryAds.fetchAd(System.getActivity(), m_intersititialAdSpaceName,
				m_adLayout, FlurryAdSize.FULLSCREEN);
	}

	/**
	 * Displays without checking readiness; fetchVideo and the onVideoIsAvailable callback are what
	 * report that a video is ready.
	 */
	@Override
	public void showVideo() {

		System.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "showVideo in UI thread ");
				FlurryAds.displayAd(System.getActivity(), m_adSpaceName,
						m_adLayout);
			}
		});

	}

	/**
	 * If a video is already loaded, availability is reported at once. Otherwise a fetch starts and
	 * spaceDidReceiveAd reports it later.
	 */
	@Override
	public void fetchVideo() {
		Log.d(TAG, "fetch Video");
		System.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "fetch Video in UI thread ");
				if (!FlurryAds.isAdReady(m_adSpaceName)) {
					FlurryAds.fetchAd(System.getActivity(), m_adSpaceName,
							m_adLayout, FlurryAdSize.FULLSCREEN);
				} else {
					AdManager.getInstance().onVideoIsAvailable();
				}

			}
		});

	}

	@Override
	public void showBannerAd(String position) {

	}

	@Override
	public boolean isOfferWallAvailable() {
		return false;
	}

	@Override
	public void showOfferWall() {
	}

	@Override
	public void hideBannerAd() {

	}

	/**
	 * With instantly, a ready ad is shown. A missing one is cached, and failure is reported with
	 * the flag cleared, so it will not auto-display later. Without instantly, the flag stays true
	 * after displayAd, so an ad that arrives later is shown by spaceDidReceiveAd.
	 */
	@Override
	public void showInterstitial(final String location, boolean instantly) {
		Log.d(TAG, "show Flurry Interstitial Ad");
		mShowInterstitial = true;
		if (instantly) {
			Log.d(TAG, "show Flurry Interstitial Ad instantly");
			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (FlurryAds.isAdReady(m_intersititialAdSpaceName)) {
                        Log.d(TAG, "show Flurry Interstitial isLoaded");
                        mShowInterstitial = false;
                        FlurryAds.displayAd(System.getActivity(),
                                m_intersititialAdSpaceName, m_adLayout);
                        Log.d(TAG, "show Flurry Interstitial Ad");
                    } else {
                    	Log.d(TAG, "show Flurry Interstitial is not Loaded");
						mShowInterstitial = false;

						cacheInterstitial();
						// The failure notice is posted through System.runOnUiThread from a new
						// thread, after the cache request.
						new Thread() {
							public void run() {
								System.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										AdManager.getInstance()
												.onDidFailToLoadInterstitial(
														location);

									}
								});

							};
						}.start();
                    }
				}
			});

		} else {
			Log.d(TAG, "show Flurry Interstitial Ad not instantly");
			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mShowInterstitial = true;
					FlurryAds.displayAd(System.getActivity(),
							m_intersititialAdSpaceName, m_adLayout);
				}

			});
		}

	}



	/**
	 * android.R.id.content is the activity's content frame, used here as the ad container.
	 */
	@Override
	public void init(String storeName) {
		m_adLayout = (ViewGroup) System.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
		Log.d(TAG, "AdLayout " + m_adLayout);
	}

	@Override
	public void cacheMediumBanner() {

	}

	@Override
	public View getMediumAdView(IAdListener listener) {
		return null;
	}
	/**
	 * Failures in the video space are dropped. Any other space is reported as an interstitial
	 * failure, with the space name as the location.
	 */
	@Override
	public void spaceDidFailToReceiveAd(final String adSpace) {
		Log.w(TAG, "Flurry spaceDidFailToReceiveAd :" + adSpace);
		if (!m_adSpaceName.equals(adSpace)) {
			System.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdManager.getInstance().onDidFailToLoadInterstitial(adSpace);

				}
			});

		}
	}

	/**
	 * After each render the same space is fetched again, so the next ad is preloaded.
	 */
	@Override
	public void onRendered(final String adSpace) {
		Log.d(TAG, "onRendered :" + adSpace);

		System.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FlurryAds.fetchAd(System.getActivity(), adSpace, m_adLayout,
						FlurryAdSize.FULLSCREEN);
			}
		});

	}

	@Override
	public void onRenderFailed(String adSpace) {
		Log.d(TAG, "onRenderFailed :" + adSpace);
	}

	/**
	 * Every video completion, whatever its space, credits 1.0 of currency under the name "flurry".
	 */
	@Override
	public void onVideoCompleted(String adSpace) {
		Log.d(TAG, "onVideoCompleted :" + adSpace);
		System.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.getInstance().onUpdateVirtualCurrency("flurry", 1.0);
			}
		});
	}

	@Override
	public void onAdClicked(String adSpace) {
		Log.d(TAG, "onAdClicked :" + adSpace);
	}

	/**
	 * The dismissal is reported with the location "Default" whatever adSpace closed, and a new
	 * interstitial is then fetched.
	 */
	@Override
	public void onAdClosed(String adSpace) {
		Log.w(TAG, "Flurry onAdClosed :" + adSpace);
		System.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "Flurry onDidDismissInterstitial");
				AdManager.getInstance().onDidDismissInterstitial("Default");

                cacheInterstitial();
			}
		});

	}

	@Override
	public void onAdOpened(String adSpace) {
		Log.d(TAG, "onAdOpened :" + adSpace);

	}

	@Override
	public void onApplicationExit(String adSpace) {
		Log.d(TAG, "onApplicationExit :" + adSpace);

	}

	/**
	 * Every ad type in every space is allowed to display.
	 */
	@Override
	public boolean shouldDisplayAd(String adSpace, final FlurryAdType adType) {

		return true;
	}

	@Override
	public void spaceDidReceiveAd(final String adSpace) {
		Log.d(TAG, "spaceDidReceiveAd :" + adSpace);

		System.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_adSpaceName.equals(adSpace)) {
					AdManager.getInstance().onVideoIsAvailable();
				} else {
					// Display happens only when a show is pending; otherwise the ad stays loaded
					// for a later instant show.
					if (mShowInterstitial) {
						mShowInterstitial = false;
						FlurryAds.displayAd(System.getActivity(), adSpace,
								m_adLayout);

					}

				}
			}
		});

	}

	/**
	 * Never consumes the back press.
	 */
	@Override
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * The session starts only for a non-null, non-empty key, but the listener is registered and an
	 * interstitial is prefetched either way.
	 */
	@Override
	public void onStart() {
        String APIKey = IdManager.getModuleFunctionID(IdManager.ID_FLURRY_APP_ID);

        if (APIKey != null && !"".equals(APIKey)) {
            FlurryAgent.onStartSession(System.getActivity(), APIKey);
        }
		FlurryAds.setAdListener(this);
		cacheInterstitial();
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}
    /**
     * Both spaces are removed, and the session ends under the same key check as onStart, so each
     * start and end pair up.
     */
    @Override
    public void onStop() {
		FlurryAds.removeAd(System.getActivity(), m_adSpaceName,
				m_adLayout);
			FlurryAds.removeAd(System.getActivity(), m_intersititialAdSpaceName,
					m_adLayout);
        String APIKey = IdManager.getModuleFunctionID(IdManager.ID_FLURRY_APP_ID);

        if (APIKey != null && !"".equals(APIKey)) {
            FlurryAgent.onEndSession(System.getActivity());
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

}
