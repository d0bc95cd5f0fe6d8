/*
 * Stand-in for MobileAppTracker's tracker, which cannot be had here: one instance made by
 * init(context, advertiser id, conversion key), which logs under the tag "MobileAppTracker" what
 * it is given and each session it measures; nothing is sent anywhere.
 */
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileAppTracker {

	private static final String TAG = "MobileAppTracker";
	private static MobileAppTracker instance;

	private final String advertiserId;

	private MobileAppTracker(String advertiserId) {
		this.advertiserId = advertiserId;
	}

	/** The tracker made by init, or null before. */
	public static MobileAppTracker getInstance() {
		return instance;
	}

	public static synchronized MobileAppTracker init(Context context, String advertiserId, String conversionKey) {
		instance = new MobileAppTracker(advertiserId);
		Log.i(TAG, "init " + advertiserId + " " + conversionKey);
		return instance;
	}

	/** Takes the activity that opened the app, as the referrer of its sessions. */
	public void setReferralSources(Activity activity) {
		Log.i(TAG, "referrer " + activity.getClass().getName());
	}

	/** Sets the device's advertising id and whether the user limits ad tracking. */
	public void setGoogleAdvertisingId(String adId, boolean limitAdTracking) {
		Log.i(TAG, "advertising id " + adId + " limited " + limitAdTracking);
	}

	/** Measures a session of this advertiser's app. */
	public void measureSession() {
		Log.i(TAG, "session " + advertiserId);
	}
}
