/*
 * Sets up MobileAppTracker attribution for a given store and measures a session each time the
 * activity resumes. init reads the advertiser id and conversion key for that store from IdManager,
 * creates the tracker and sets referral sources from the current activity. It then fills in the
 * Google advertising id on a background thread. onResume measures only once a tracker instance
 * exists, and the other lifecycle calls and logEvent do nothing.
 */
package com.brirabex.gamewrap.control.analysis;

import android.app.Activity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.mobileapptracker.MobileAppTracker;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.IdManager;

import java.io.IOException;

public class MATAnalysisManager implements IAnalysisManager {

    private static String TAG="MATAnalysisManager";
    public static String KEY="MAT";
    public void onStart() {

    }

    public void onStop() {

    }

    public void onPause() {

    }

    public void onResume() {
       // The null check skips resumes that come before init has created a tracker.
       if(MobileAppTracker.getInstance()!=null)
           MobileAppTracker.getInstance().measureSession();

    }

    public void onDestroy() {

    }

    /**
     * Setup runs only when the advertiser id for this store is non-empty. The conversion key comes
     * from the same store and is passed on without a check.
     */
    public void init(String storeName) {
        Activity mActivity= System.getActivity();
        String advertiserId= IdManager.getModuleFunctionID(IdManager.ID_MOBILEAPPTRACKER_APP,storeName);
        if(advertiserId!=null&& !"".equals(advertiserId)) {
            String conversionKey = IdManager.getModuleFunctionID(IdManager.ID_MOBILEAPPTRACKER_SECRET, storeName);
            MobileAppTracker.init(mActivity.getApplicationContext(), advertiserId, conversionKey);
            MobileAppTracker.getInstance().setReferralSources(mActivity);
            // The advertising id lookup blocks, so it runs off the UI thread
            Thread t = new Thread(new Runnable() {
                public void run() {
                    AdvertisingIdClient.Info adInfo = null;

                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(System.getActivity());
                        // The id and the limit-ad-tracking flag are passed together, so the
                        // tracker gets the user's opt-out setting along with the id. Any failure
                        // in the lookup leaves the id unset.
                        MobileAppTracker.getInstance().setGoogleAdvertisingId(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
                    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {

                    } catch (Exception ex) {
                    }
                }
            });

            t.start();
        }
    }

    public void logEvent(String eventName, String paramName, String paramValue) {

    }
}
