/*
 * Common contract for ad-network wrappers: setup by store name, video, banner, offer wall, medium
 * banner and interstitial requests, plus Activity lifecycle, back-press and activity-result hooks
 * that the host forwards.
 */
package com.brirabex.gamewrap.control.ad;

import android.content.Intent;
import android.view.View;

public interface IAdManager {
	void init(String storeName);

	void showVideo();

	void fetchVideo();

	void showBannerAd(String position);

	boolean isOfferWallAvailable();

	void showOfferWall();

	void cacheMediumBanner();

	void hideBannerAd();

	void showInterstitial(String position, boolean instantly);

	View getMediumAdView(IAdListener listener);

	void onStart();

	void onResume();

	void onPause();
    void onStop();
	void onDestroy();

    boolean onBackPressed();

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

}
