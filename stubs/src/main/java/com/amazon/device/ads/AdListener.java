/*
 * Stand-in for Amazon's mobile ads listener (com.amazon.device.ads.AdListener): told whether a
 * banner loaded.
 */
package com.amazon.device.ads;

public interface AdListener {
	void onAdLoaded(AdLayout adLayout);

	void onAdFailedToLoad(AdLayout adLayout, String error);
}
