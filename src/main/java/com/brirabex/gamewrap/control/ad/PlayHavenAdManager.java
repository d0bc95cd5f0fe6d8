/*
 * Wraps one PlayHaven placement named "default" as an interstitial ad source behind IAdManager.
 * init configures the SDK and creates the placement. onStart sends an open request, and a response
 * without an error object registers this class as the placement listener and starts a preload.
 * contentLoaded marks the ad ready and launches the full-screen view if a show is pending. A
 * dismissal, seen through contentDismissed or the matching activity result, notifies AdManager and
 * preloads again, while the two boolean flags carry state between these callbacks and
 * showInterstitial.
 */
package com.brirabex.gamewrap.control.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.compat.VendorCompat;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.req.RequestListener;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayHavenAdManager implements PlacementListener, RequestListener, IAdManager {
	private static String TAG = "PlayHavenAdManager";
	/**
	 * Created in init; every preload, show and listener call uses it, so init must run before
	 * onStart's response arrives or any show is requested.
	 */
	Placement mPlacement;
	private VendorCompat compat;
	
	public static String KEY = "playhaven";
	
	/**
	 * Set when a show is requested but the ad may not be loaded yet; contentLoaded consumes it to
	 * launch the ad once, and failure or dismissal clears it.
	 */
	boolean mShowInterstitial = false;
	
	/**
	 * True only between contentLoaded and the next preload; the instant-show branch checks it to
	 * choose between launching and reporting failure.
	 */
	boolean mPlacementIsLoaded = false;
	
	/**
	 * Request code for the full-screen activity, matched in handleActivityResult to tell this ad's
	 * close from other activity results.
	 */
	public static int PLAYHAVEN_CODE = 10001;

	public void cacheInterstitial() {
		// Cleared first so a show requested while the new preload runs waits for contentLoaded
		// instead of opening the previous content.
		mPlacementIsLoaded = false;
		mPlacement.preload(System.getActivity());
	}

	@Override
	public void cacheMediumBanner() {

	}

	@Override
	public void contentDismissed(Placement placement,
			PlayHavenView.DismissType dismissType, Bundle data) {
		Log.d(TAG, "contentDismissed");
		
		System.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mShowInterstitial = false;
				AdManager.getInstance().onDidDismissInterstitial(
						"Default");
			}
		});

		// Preloads the next ad right away so a later instant show can find it loaded.
		cacheInterstitial();
	}

	@Override
	public void contentFailed(Placement placement, PlayHavenException e) {
		Log.d(TAG, "contentFailed");
		Log.i(TAG, e.getMessage());
		// Only reports the failure; no preload is started here, so nothing loads again until
		// another show request or open response triggers one.
		System.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mShowInterstitial = false;			
				AdManager.getInstance().onDidFailToLoadInterstitial(
						"Default");
			}
		});
	}

	@Override
	public void contentLoaded(Placement placement) {
		Log.d(TAG, "Content loaded");
		mPlacementIsLoaded = true;
		// Launches only when a show is pending; the flag is cleared first so a second load event
		// cannot open the ad twice.
		if (mShowInterstitial) {
			mShowInterstitial = false;
			
			System.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = FullScreen.createIntent(
							System.getActivity(), mPlacement);
					System.getActivity().startActivityForResult(intent,
							PLAYHAVEN_CODE);
				}

			});
		}
	}

	@Override
	public void fetchVideo() {

	}

	@Override
	public View getMediumAdView(IAdListener listener) {
		return null;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int responseCode,
			Intent data) {
		Log.d(TAG, "contentDismissed");
		// Other request codes are ignored, and false is returned in every case, including after
		// handling this ad's result.
		if (requestCode == PLAYHAVEN_CODE) {

			System.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mShowInterstitial = false;
					AdManager.getInstance().onDidDismissInterstitial(
							"Default");
				}
			});
			cacheInterstitial();
		}
		return false;
	}

	@Override
	public void handleResponse(Context context, PlayHavenException e) {
		Log.i(TAG, e.getMessage());
	}

	@Override
	public void handleResponse(Context context, String response) {
		Log.i(TAG, "Open response: " + response);
		JSONObject open;
		try {
			open = new JSONObject(response);
			// isNull is true when the key is missing or holds JSON null, so a response with no
			// error object counts as a successful open.
			if (open.isNull("errobj")) {
				mPlacement.setListener(this);
				cacheInterstitial();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void hideBannerAd() {

	}

	@Override
	public void init(String storeName) {
		Activity activity = System.getActivity();
		try {
			PlayHaven.configure(
					activity,
					IdManager.getModuleFunctionID(IdManager.ID_PLAYHAVEN_APP_ID,
							storeName),
					IdManager.getModuleFunctionID(IdManager.ID_PLAYHAVEN_SECRET_KEY,
							storeName));
		} catch (PlayHavenException e) {
			e.printStackTrace();
		}

		// The placement is created even when configure threw, so later calls still find a non-null
		// placement.
		mPlacement = new Placement("default");
	}

	@Override
	public boolean isOfferWallAvailable() {
		return false;
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onStart() {
		OpenRequest open = new OpenRequest();
		open.setResponseHandler(this);
		open.send(System.getActivity());
	}

	@Override
	public void onStop() {

	}

	@Override
	public void showBannerAd(String position) {

	}

	@Override
	public void showInterstitial(final String position, boolean showInstantly) {
		Log.d(TAG,"show Interstitial Ad");
		// Set before either branch; the instant branch clears it again when nothing is loaded.
		mShowInterstitial = true;
		if (showInstantly){
			Log.d(TAG,"show Interstitial Ad instantly");
			System.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (mPlacementIsLoaded){
						Intent intent = FullScreen.createIntent(System.getActivity(),
								mPlacement);
						System.getActivity().startActivityForResult(intent,
								PLAYHAVEN_CODE);
					}
					else{
						// Cleared so the preload started next does not pop the ad up later, since
						// the failure is reported now.
						mShowInterstitial = false;
						cacheInterstitial();
						// The failure goes to AdManager through a new thread that hands the
						// callback to System.runOnUiThread, not by a direct call from this task.
						new Thread(){
							public void run(){
								System.runOnUiThread(new Runnable() {

									@Override
									public void run() {						
										AdManager.getInstance()
												.onDidFailToLoadInterstitial(position);
									}
								});
							}
						}.start();
						
					}
				}
			});
		}else{
			System.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Deferred show: the pending flag makes contentLoaded launch the ad once this
					// preload finishes.
					mShowInterstitial = true;
					cacheInterstitial();
				}
			});
			
		}

	}

	@Override
	public void showOfferWall() {

	}

	@Override
	public void showVideo() {

	}

}
