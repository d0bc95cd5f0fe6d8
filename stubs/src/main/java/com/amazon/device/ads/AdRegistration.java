/*
 * Stand-in for Amazon's mobile ads registration (com.amazon.device.ads.AdRegistration), which
 * cannot be had here: keeps the app key that banners load with. Logged under "AdRegistration".
 */
package com.amazon.device.ads;

import android.util.Log;

public final class AdRegistration {

	private static String sAppKey;

	public static void setAppKey(String appKey) {
		Log.i("AdRegistration", "setAppKey " + appKey);
		sAppKey = appKey;
	}

	static String getAppKey() {
		return sAppKey;
	}
}
