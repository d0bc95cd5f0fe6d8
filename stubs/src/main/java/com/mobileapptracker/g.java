/*
 * Stand-in for MobileAppTracker's tracker, under the name the project's code gives it
 * (com.mobileapptracker.g), which cannot be had here: one instance made by a(context, advertiser
 * id, conversion key), which logs under the tag "g" what it is given and each session it measures;
 * nothing is sent anywhere.
 */
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class g {

	private static final String TAG = "g";
	private static g instance;

	private final String advertiserId;

	private g(String advertiserId) {
		this.advertiserId = advertiserId;
	}

	/** The tracker made by a(context, ...), or null before. */
	public static g a() {
		return instance;
	}

	public static synchronized g a(Context context, String advertiserId, String conversionKey) {
		instance = new g(advertiserId);
		Log.i(TAG, "init " + advertiserId + " " + conversionKey);
		return instance;
	}

	/** Takes the activity that opened the app, as the referrer of its sessions. */
	public void a(Activity activity) {
		Log.i(TAG, "referrer " + activity.getClass().getName());
	}

	/** Sets the device's advertising id and whether the user limits ad tracking. */
	public void a(String adId, boolean limitAdTracking) {
		Log.i(TAG, "advertising id " + adId + " limited " + limitAdTracking);
	}

	/** Measures a session of this advertiser's app. */
	public void c() {
		Log.i(TAG, "session " + advertiserId);
	}
}
