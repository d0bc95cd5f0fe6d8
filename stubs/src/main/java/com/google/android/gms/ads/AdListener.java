/*
 * Stand-in for Google Play services ads' AdListener (com.google.android.gms.ads): told when an ad
 * view or interstitial has loaded, failed, opened or closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}
