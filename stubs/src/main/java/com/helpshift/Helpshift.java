/*
 * Stand-in for the Helpshift help desk SDK (com.helpshift.Helpshift), which cannot be had here:
 * install, each screen shown (FAQs, conversation) and each count asked are logged under the tag
 * "Helpshift". No agent can reply without a network, so no notification ever waits: the count is
 * 0. Nothing reaches a network.
 */
package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class Helpshift {

	private static final String TAG = "Helpshift";

	public static void install(Application application, String apiKey, String domain, String appId) {
		Log.i(TAG, "install " + apiKey + " " + domain + " " + appId);
	}

	public static void showFAQs(Activity activity) {
		Log.i(TAG, "showFAQs");
	}

	public static void showConversation(Activity activity) {
		Log.i(TAG, "showConversation");
	}

	public static Integer getNotificationCount() {
		Log.i(TAG, "getNotificationCount 0");
		return 0;
	}
}
