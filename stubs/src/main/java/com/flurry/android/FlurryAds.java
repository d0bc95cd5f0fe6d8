/*
 * Stand-in for Flurry's ads (com.flurry.android.FlurryAds), which cannot be had here. Nothing
 * reaches a network: fetchAd of an ad space reports on the main thread spaceDidReceiveAd, or
 * spaceDidFailToReceiveAd without a context or a view group to show it in. displayAd of a fetched
 * space opens a full-screen Dialog (onAdOpened, onRendered); closing it or removeAd reports
 * onAdClosed. displayAd of a space not fetched fetches it. Each call is logged under "FlurryAds".
 */
package com.flurry.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FlurryAds {

	private static final String TAG = "FlurryAds";
	private static final Set<String> sReady = new HashSet<String>();
	private static final Map<String, Dialog> sShown = new HashMap<String, Dialog>();
	private static FlurryAdListener sListener;

	public static void setAdListener(FlurryAdListener listener) {
		sListener = listener;
	}

	public static void fetchAd(Context context, final String adSpace, ViewGroup viewGroup,
			FlurryAdSize size) {
		Log.i(TAG, "fetchAd " + adSpace);
		final boolean ok = context != null && viewGroup != null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ok) {
					sReady.add(adSpace);
				}
				if (sListener != null) {
					if (ok) {
						sListener.spaceDidReceiveAd(adSpace);
					} else {
						sListener.spaceDidFailToReceiveAd(adSpace);
					}
				}
			}
		});
	}

	public static boolean isAdReady(String adSpace) {
		return sReady.contains(adSpace);
	}

	public static void displayAd(Context context, final String adSpace, ViewGroup viewGroup) {
		Log.i(TAG, "displayAd " + adSpace);
		if (!sReady.contains(adSpace)) {
			fetchAd(context, adSpace, viewGroup, FlurryAdSize.FULLSCREEN);
			return;
		}
		if (sShown.containsKey(adSpace)
				|| sListener != null && !sListener.shouldDisplayAd(adSpace, FlurryAdType.WEB_TAKEOVER)) {
			return;
		}
		sReady.remove(adSpace);
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(new View(context));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				sShown.remove(adSpace);
				if (sListener != null) {
					sListener.onAdClosed(adSpace);
				}
			}
		});
		sShown.put(adSpace, dialog);
		dialog.show();
		if (sListener != null) {
			sListener.onAdOpened(adSpace);
			sListener.onRendered(adSpace);
		}
	}

	public static void removeAd(Context context, String adSpace, ViewGroup viewGroup) {
		Log.i(TAG, "removeAd " + adSpace);
		Dialog dialog = sShown.get(adSpace);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
