/*
 * Wraps the Chartboost SDK behind IAdManager. Interstitials and Activity lifecycle forwarding do
 * real work, while video, banner, medium banner and offer wall calls do nothing or return false or
 * null. init must run first: it starts the SDK with an app id and signature looked up for the
 * given store name, and installs the shared static delegate. The delegate re-caches each
 * interstitial after it is dismissed and passes load failures and dismissals on to the AdManager
 * singleton. Each lifecycle hook hands the SDK the current activity from System.getActivity().
 */
package com.brirabex.gamewrap.control.ad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;

public class ChartboostAdManager implements IAdManager {

    /**
     * Log tag shared by the instance methods and the static delegate.
     */
    static String TAG = "ChartboostAdManager";
    public static String KEY = "chartboost";

    /**
     * Both credentials are looked up with the same storeName, so a different store name can select
     * a different app id and signature.
     */
    @Override
    public void init(String storeName) {
        Activity activity = System.getActivity();
        Chartboost.startWithAppId(activity, IdManager.getModuleFunctionID(IdManager.ID_CHARTBOOST_APPID, storeName),
                IdManager.getModuleFunctionID(IdManager.ID_CHARTBOOST_SIGNATURE, storeName));
        Chartboost.setDelegate(mChartBoostDelegate);
        Chartboost.onCreate(activity);
    }

    @Override
    public void showVideo() {
    }

    @Override
    public void fetchVideo() {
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
     * With instantly set, an interstitial is shown only if one is already cached for the location.
     * Otherwise a cache request starts and failure is reported at once, so the caller is not left
     * waiting. Without instantly, showInterstitial is called whatever the cache state. Example:
     * location "Default", not cached, instantly true: cacheInterstitial("Default") and
     * onDidFailToLoadInterstitial("Default") are both posted.
     */
    @Override
    public void showInterstitial(final String location, boolean instantly) {
        Log.d(TAG, "show Interstitial Ad");
        if (instantly) {
            Log.d(TAG, "show Interstitial Ad instantly");
            // The cache check runs on the calling thread; only the show itself is posted to the UI
            // thread.
            if (Chartboost.hasInterstitial(location))
                System.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Chartboost.showInterstitial(location);
                    }
                });
            else {
                System.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Chartboost.cacheInterstitial(location);
                    }
                });
                // Failure is reported right away rather than when the cache request finishes.
                System.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance().onDidFailToLoadInterstitial(location);
                    }
                });
            }
        } else {
            Log.d(TAG, "show Interstitial Ad not instantly");
            System.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Chartboost.showInterstitial(location);
                }

            });
        }

    }

    @Override
    public void cacheMediumBanner() {
    }

    /**
     * Returns null, so callers must handle a missing view.
     */
    @Override
    public View getMediumAdView(IAdListener listener) {
        return null;
    }

    /**
     * Static, so every instance shares one delegate. It approves every request and display, and
     * forwards failures and dismissals with the same location string it received.
     */
    private static ChartboostDelegate mChartBoostDelegate = new ChartboostDelegate() {
        @Override
        public boolean shouldRequestInterstitial(String location) {
            Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '" + location + "'?");
            return true;
        }

        @Override
        public boolean shouldDisplayInterstitial(String location) {
            Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + location + "'?");
            return true;
        }

        @Override
        public void didCacheInterstitial(String location) {
            Log.i(TAG, "INTERSTITIAL '" + location + "' CACHED");
        }

        // The failed location goes on to AdManager unchanged, so listeners can match it to their
        // request.
        @Override
        public void didFailToLoadInterstitial(final String location, CBImpressionError error) {
            Log.i(TAG, "INTERSTITIAL '" + location + "' REQUEST FAILED");
            System.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().onDidFailToLoadInterstitial(location);
                }
            });

        }

        @Override
        public void didDisplayInterstitial(String location) {
            Log.i(TAG, "INTERSTITIAL '" + location + "' SHOWN");
        }

        // The same location is re-cached as soon as the ad closes, so a later instant show can
        // find it ready. The dismissal notice is posted through System.runOnUiThread from a new
        // thread.
        @Override
        public void didDismissInterstitial(final String location) {
            Chartboost.cacheInterstitial(location);
            new Thread() {
                public void run() {
                    System.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.getInstance().onDidDismissInterstitial(location);
                        }
                    });
                };
            }.start();
            Log.i(TAG, "INTERSTITIAL '" + location + "' DISMISSED");

        }

    };

    /**
     * Passes on the SDK's answer, so the host can tell whether an open ad consumed the back press.
     */
    @Override
    public boolean onBackPressed() {
        return Chartboost.onBackPressed();
    }

    @Override
    public void onStart() {
        Chartboost.onStart(System.getActivity());
    }

    @Override
    public void onResume() {
        Chartboost.onResume(System.getActivity());
    }

    @Override
    public void onPause() {
        Chartboost.onPause(System.getActivity());
    }
    @Override
    public void onStop() {
        Chartboost.onStop(System.getActivity());
    }

    @Override
    public void onDestroy() {
        Chartboost.onDestroy(System.getActivity());
    }

    /**
     * No activity results are consumed here.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

}
