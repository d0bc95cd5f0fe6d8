/*
 * Routes ad requests to seven provider managers, each stored in m_map under its own KEY. init
 * fills the map and initializes every provider. Lifecycle and activity-result calls then go to all
 * entries, while show, fetch and query calls look up a single provider, usually the one
 * QueryManager names for that ad type. A provider that cannot be found is mostly skipped without
 * notice; showInterstitial and getMediumAdView report it to native code through
 * onDidFailToLoadInterstitial. Calls made before init find an empty map and do nothing.
 */
package com.brirabex.gamewrap.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.brirabex.gamewrap.control.ad.AdmobAdManager;
import com.brirabex.gamewrap.control.ad.AmazonAdManager;
import com.brirabex.gamewrap.control.ad.ChartboostAdManager;
import com.brirabex.gamewrap.control.ad.FlurryAdManager;
import com.brirabex.gamewrap.control.ad.IAdListener;
import com.brirabex.gamewrap.control.ad.IAdManager;
import com.brirabex.gamewrap.control.ad.MopubAdManager;
import com.brirabex.gamewrap.control.ad.PlayHavenAdManager;
import com.brirabex.gamewrap.control.ad.TapjoyAdManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AdManager implements IQueryListener {

	private static String TAG = "AdManager";

	/**
	 * Raw map from provider key string to IAdManager. HashMap iteration order is unspecified, so
	 * the fan-out loops below reach providers in no fixed order.
	 */
	private HashMap m_map;

	public static String POSITION_MEDIUM = "medium";

	/**
	 * Created eagerly as the shared instance. The constructor is also public, so other instances,
	 * each with its own empty map, can exist.
	 */
	private static AdManager UNIQUE_INSTANCE = new AdManager();

	public static AdManager getInstance() {
		return UNIQUE_INSTANCE;
	}

	public AdManager() {
		m_map = new HashMap();
	}

	/**
	 * Calling init again replaces each entry with a fresh manager under the same key and
	 * initializes the new ones. The old managers are dropped without onDestroy.
	 */
	public void init(String storeName) {
		Log.i(TAG, "init " + this);

		m_map.put(AdmobAdManager.KEY, new AdmobAdManager());
		m_map.put(AmazonAdManager.KEY, new AmazonAdManager());
		m_map.put(ChartboostAdManager.KEY, new ChartboostAdManager());
		m_map.put(TapjoyAdManager.KEY, new TapjoyAdManager());
		m_map.put(FlurryAdManager.KEY, new FlurryAdManager());
		m_map.put(MopubAdManager.KEY, new MopubAdManager());
        m_map.put(PlayHavenAdManager.KEY, new PlayHavenAdManager());

		// init all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.init(storeName);
		}
	}

	/**
	 * Left empty because every lookup below asks QueryManager for the provider at call time, so
	 * nothing here is cached and needs refreshing.
	 */
	public void queryUpdated() {
	}

	public void onStart() {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.onStart();
		}
	}

	public void onResume() {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.onResume();
		}
	}

	public void onPause() {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.onPause();
		}
	}

	public void onStop() {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.onStop();
		}
	}

	public void onDestroy() {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.onDestroy();
		}
	}

	/**
	 * Only the current interstitial provider gets the back press. If no provider matches, the
	 * press is not consumed and false is returned.
	 */
	public boolean onBackPressed() {
		String adprovider = QueryManager.getInstance().getInterstitalProvider();
		IAdManager adMgr = (IAdManager) m_map.get(adprovider);
		if (adMgr != null) {
			return adMgr.onBackPressed();
		}

		return false;
	}

	/**
	 * Every provider sees the result, but their return values are ignored, and this always returns
	 * false.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		// update all ad managers
		Set set = m_map.entrySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			IAdManager adMgr = (IAdManager) me.getValue();
			adMgr.handleActivityResult(requestCode, resultCode, data);
		}
		return false;
	}

	/**
	 * An unknown or unset video provider makes this a no-op, and no failure is reported;
	 * fetchVideo behaves the same way.
	 */
	public void showVideo() {
		Log.i(TAG, "showVideo " + this);
		String adprovider = QueryManager.getInstance().getVideoProvider();
		IAdManager adMgr = (IAdManager) m_map.get(adprovider);
		if (adMgr != null) {
			adMgr.showVideo();
		}

	}

	public void fetchVideo() {
		Log.i(TAG, "fetchVideo " + this);
 		
		
		String adprovider = QueryManager.getInstance().getVideoProvider();
		IAdManager adMgr = (IAdManager) m_map.get(adprovider);
		if (adMgr != null) {
			adMgr.fetchVideo();
		}
		
	}

	/**
	 * strPlacement must not be null. "Default" resolves by position: ("Default", "medium") routes
	 * to getMediumProvider(), and any other position routes to the interstitial provider. Any
	 * other placement is used directly as the map key.
	 */
	public void showInterstitial(String strPlacement, String strPosition,
			boolean instant) {
		Log.i(TAG, "showInterstitial " + this);

		QueryManager qMgr = QueryManager.getInstance();
		boolean enabled = qMgr.isInterstitialEnabled();
		if (strPlacement.equals("Default")) {
			if (POSITION_MEDIUM.equals(strPosition)) {
				strPlacement = qMgr.getMediumProvider();
			} else {
				strPlacement = qMgr.getInterstitalProvider();
			}
		}

		Log.d(TAG, "show Interstitial Ad : " + enabled + ", provider: "
				+ strPlacement + ", instant :" + instant);

		// When interstitials are disabled, nothing is shown and no failure callback fires.
		if (enabled) {

			IAdManager adMgr = (IAdManager) m_map.get(strPlacement);
			if (adMgr != null) {
				adMgr.showInterstitial(strPosition, instant);
			} else {
				onDidFailToLoadInterstitial(strPlacement);
			}
		}
	}

	/**
	 * A placement with no matching manager, including null, hides the banners on every provider.
	 */
	public void hideBannerAd(String strPlacement) {
		Log.i(TAG, "hide Banner Ad " + this);
		IAdManager adMgr = (IAdManager) m_map.get(strPlacement);
		if (adMgr != null) {
			adMgr.hideBannerAd();
		} else {
			// update all ad managers
			Set set = m_map.entrySet();
			Iterator i = set.iterator();
			while (i.hasNext()) {
				Map.Entry me = (Map.Entry) i.next();
				adMgr = (IAdManager) me.getValue();
				adMgr.hideBannerAd();
			}
		}
	}

	/**
	 * Falls back to the configured banner provider when the placement is not a key. If neither
	 * resolves, nothing happens.
	 */
	public void showBannerAd(String strPlacement, String strPosition) {
		Log.i(TAG, "show Banner Ad " + this);

		IAdManager adMgr = (IAdManager) m_map.get(strPlacement);
		if (adMgr == null) {
			String adprovider = QueryManager.getInstance().getBannerProvider();
			adMgr = (IAdManager) m_map.get(adprovider);
		}

		if (adMgr != null) {
			adMgr.showBannerAd(strPosition);
		}
	}

	public void showOfferWall() {
		String adprovider = QueryManager.getInstance().getOfferwallProvider();
		IAdManager adMgr = (IAdManager) m_map.get(adprovider);
		if (adMgr != null) {
			adMgr.showOfferWall();
		}
	}

	public boolean isOfferWallAvailable() {
		Log.i(TAG, "isOfferWallAvailable " + this);

		QueryManager qMgr = QueryManager.getInstance();
		Log.i(TAG, "query manager : " + qMgr);
		
		String adprovider = qMgr.getOfferwallProvider();
		Log.i(TAG, "offerwall : " + adprovider);
		IAdManager adMgr = (IAdManager) m_map.get(adprovider);
		if (adMgr != null) {
			return adMgr.isOfferWallAvailable();
		}
		return false;
	}

	/**
	 * type is used directly as the provider key, with no QueryManager fallback.
	 */
	public void cacheMediumBanner(String type) {
		Log.i(TAG, "cacheMediumBanner" + this);
		IAdManager adMgr = (IAdManager) m_map.get(type);
		if (adMgr != null) {
			adMgr.cacheMediumBanner();
		}
	}

	/**
	 * Uses the same fallback as showBannerAd. When no provider resolves, the interstitial failure
	 * callback fires with the original placement and null is returned.
	 */
	public View getMediumAdView(String strPlacement, IAdListener listener) {
		Log.i(TAG, "show Medium Ad " + this);

		IAdManager adMgr = (IAdManager) m_map.get(strPlacement);
		if (adMgr == null) {
			String adprovider = QueryManager.getInstance().getBannerProvider();
			adMgr = (IAdManager) m_map.get(adprovider);
		}

		if (adMgr != null) {
			return adMgr.getMediumAdView(listener);
		} else {
			onDidFailToLoadInterstitial(strPlacement);
		}
		return null;
	}

	/**
	 * activityContext must be an Activity, since it is cast to read display metrics. Returns true
	 * only for an exactly LARGE layout (not XLARGE or smaller) at 160, 240 or 320 dpi; for
	 * example, a LARGE screen at 480 dpi gives false.
	 */
	public boolean isTabletDevice(Context activityContext) {
		// Checks whether the generalized screen size of the device is LARGE
		boolean device_large = ((activityContext.getResources()
				.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		if (device_large) {
			DisplayMetrics metrics = new DisplayMetrics();
			Activity activity = (Activity) activityContext;
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Tablet devices should have a DPI of 160(MDPI), 240(HDPI),
			// 160(MDPI) or 320(XHDPI)....
			if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
					|| metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
					|| metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
					|| metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Implemented in native code. Java calls it here when a provider for an interstitial or medium
	 * ad cannot be found.
	 */
	public native void onDidFailToLoadInterstitial(String provider);

	public native void onDidDismissInterstitial(String provider);

	public native void onUpdateVirtualCurrency(String currencyName, double value);

	public native void onVideoIsAvailable();
}
