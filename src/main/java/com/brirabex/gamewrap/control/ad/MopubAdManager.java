/*
 * Wraps the MoPub SDK behind IAdManager for banners, a medium-sized view and an interstitial. init
 * must run first: it creates and starts loading all three, picking each ad unit id by store and by
 * whether the device is a tablet. showBannerAd and hideBannerAd share mAdViews and mCurrentIndex,
 * attaching banners to the activity's content and detaching them again. Two flags link the
 * listeners to the show calls: mMediumAdViewLoaded decides whether an instant medium request opens
 * MediumAdActivity, and mShowInterstitial lets a finished interstitial load show itself. View work
 * is posted to the UI thread.
 */
package com.brirabex.gamewrap.control.ad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MoPubView.BannerAdListener;
import com.brirabex.gamewrap.MediumAdActivity;
import com.brirabex.gamewrap.System;
import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.IdManager;

import java.util.ArrayList;

public class MopubAdManager implements IAdManager {

    /**
     * Passed to MediumAdActivity.start whenever the medium view is shown.
     */
    public static String KEY="mopub";
	
	static String TAG="MopubAdManager";
	
	/**
	 * Raw list of banner MoPubViews. init adds the first one, and showBannerAd appends more once
	 * mCurrentIndex reaches the end. onDestroy destroys every entry.
	 */
	ArrayList mAdViews;
	
	/**
	 * Created and first loaded in init. showInterstitial either shows it or reloads it.
	 */
	MoPubInterstitial mInterstitial;
    
    /**
     * A single reused view. getMediumAdView swaps out the listener that init set on it.
     */
    private MoPubView mMediumAdView;
    
    /**
     * Once true, onInterstitialLoaded shows the ad as soon as a load completes, as long as it is
     * ready.
     */
    boolean mShowInterstitial; 
    
    /**
     * True only after the medium view's latest load succeeded. cacheMediumBanner clears it before
     * each new load, so a stale true cannot open MediumAdActivity.
     */
    boolean mMediumAdViewLoaded;
    
    /**
     * Looks up the id for a slot key. A null or empty result falls back to AdMob's id, so every
     * slot shares that id unless it has its own.
     */
    public String getId(int key, String storeName){
    	String id=IdManager.getModuleFunctionID(key, storeName);
    	// A null id and an empty string both count as missing.
    	if(id==null||"".equals(id)){
    		//fall back to the default id
    		id=IdManager.getModuleFunctionID(IdManager.ID_ADMOB_APP_ID, storeName);
    	}
    	return id;
    }
    
    /**
     * The default banner listener only logs events. It does not track load state, unlike the
     * medium view's listeners.
     */
    final MoPubView createAdView(String adId){
    	return createAdView(adId, new BannerAdListener(){
			@Override
			public void onBannerClicked(MoPubView banner) {
				Log.d(TAG, "banner onBannerClicked");
			}

			@Override
			public void onBannerCollapsed(MoPubView banner) {
				Log.d(TAG, "banner onBannerCollapsed");
			}

			@Override
			public void onBannerExpanded(MoPubView banner) {
				Log.d(TAG, "banner onBannerExpanded");
			}

			@Override
			public void onBannerFailed(MoPubView banner,MoPubErrorCode errorCode) {
				String message = String.format("banner onAdFailedToLoad (%s)", errorCode);
				Log.d(TAG, message);
			}

			@Override
			public void onBannerLoaded(MoPubView banner) {
				Log.d(TAG, "banner onBannerLoaded");
			}
		});
    }
    
    private MoPubView createAdView(String adId, BannerAdListener listener){
    	// The view is bound to whatever activity System returns at this moment.
    	Activity activity = System.getActivity();
    	
    	MoPubView adView = new MoPubView(activity);
    	adView.setAdUnitId(adId);
    	adView.setBannerAdListener(listener);
    	
    	return adView;
    }
	
	@Override
	public void init(String storeName) {
		Activity activity = System.getActivity();
		// The first entry will be the preloaded banner below.
		mAdViews = new ArrayList();
		//banner ad (phone id 0, tablet id 1)---------------------------------------
		String adId = getId(IdManager.ID_MOPUB_BANNER, storeName);
    	// On tablets the tablet slot replaces the phone id. If the tablet slot is empty, getId
    	// falls back to AdMob's id, not to the phone id.
    	if(AdManager.getInstance().isTabletDevice(activity)){
    		adId = getId(IdManager.ID_MOPUB_BANNER_TABLET, storeName);
    	}
		Log.d(TAG, "banner adId "+adId);
    	
		MoPubView adView = createAdView(adId);
        mAdViews.add(adView);
        // Starting at 0 makes the first showBannerAd reuse this preloaded view instead of creating
        // a new one.
        mCurrentIndex=0;
        
        //load banner ad
        adView.loadAd();
        
		//medium view ad (phone id 8, tablet id 9)---------------------------------------
        adId = getId(IdManager.ID_MOPUB_MEDIUM, storeName);
        if(AdManager.getInstance().isTabletDevice(activity)){
        	adId = getId(IdManager.ID_MOPUB_MEDIUM_TABLET, storeName);
        }
		Log.d(TAG, "medium adId "+adId);
		
		// This listener keeps mMediumAdViewLoaded in step with load results until getMediumAdView
		// replaces it.
		mMediumAdView = createAdView(adId, new BannerAdListener(){
			@Override
			public void onBannerClicked(MoPubView banner) {
				Log.d(TAG, "medium onBannerClicked");
			}

			@Override
			public void onBannerCollapsed(MoPubView banner) {
				Log.d(TAG, "medium onBannerCollapsed");
			}

			@Override
			public void onBannerExpanded(MoPubView banner) {
				Log.d(TAG, "medium onBannerExpanded");
			}

			@Override
			public void onBannerFailed(MoPubView banner,MoPubErrorCode errorCode) {
				String message = String.format("medium onAdFailedToLoad (%s)", errorCode);
				Log.d(TAG, message);
				mMediumAdViewLoaded = false;
			}

			@Override
			public void onBannerLoaded(MoPubView banner) {
				Log.d(TAG, "medium onBannerLoaded");
				mMediumAdViewLoaded = true;
			}
		});
		
		// Starts loading now so that a later instant medium request can find a loaded view.
		cacheMediumBanner();
		
		//full screen (phone id 2, tablet id 3)----------------------------------------------------------------------
        adId = getId(IdManager.ID_MOPUB_INTERSTITAL, storeName);
    	if(AdManager.getInstance().isTabletDevice(activity)){
    		adId = getId(IdManager.ID_MOPUB_INTERSTITAL_TABLET, storeName);
    	}
		Log.d(TAG, "interstitial adId "+adId);
    	
		//create interstitialAd and assign it to the object
		mInterstitial = new MoPubInterstitial(activity, adId);
		//set listener
		mInterstitial.setInterstitialAdListener(new InterstitialAdListener(){
			@Override
			public void onInterstitialClicked(MoPubInterstitial interstitial) {
				Log.d(TAG, "interstitial onInterstitialClicked");
			}

			@Override
			public void onInterstitialDismissed(MoPubInterstitial interstitial) {
				Log.d(TAG, "interstitial onInterstitialDismissed");
			}

			@Override
			public void onInterstitialFailed(MoPubInterstitial interstitial,MoPubErrorCode errorCode) {
				String message = String.format("interstitial onAdFailedToLoad (%s)", errorCode);
				Log.d(TAG, message);
			}

			@Override
			public void onInterstitialLoaded(MoPubInterstitial interstitial) {
				Log.d(TAG, "interstitial onAdLoaded");
				// Example: showInterstitial found the ad not ready and called load. When that load
				// finishes, the flag is true, so the ad shows without a second call.
				if(mShowInterstitial){
					if(interstitial.isReady()){
						mInterstitial.show();
					}
				}
			}

			@Override
			public void onInterstitialShown(MoPubInterstitial interstitial) {
				Log.d(TAG, "interstitial onInterstitialShown");
			}
		});
		// Set false before the first load so the preload finishes silently rather than popping up.
		mShowInterstitial = false;
		
		// Begin loading the interstitial ad
        mInterstitial.load();
	}

	/**
	 * Index of the next banner view to show. It is also how many views showBannerAd has attached
	 * since the last hideBannerAd. Example: two shows give index 2 with views 0 and 1 attached;
	 * hide detaches both and resets the index to 0.
	 */
	int mCurrentIndex;
	
	@Override
	public void showBannerAd(final String position){
		Log.i(TAG, "show Banner Ad --- begin : " + position);

        // Any position not listed below, null included, keeps plain TOP with no horizontal
        // gravity.
        int gravity=Gravity.TOP;
        
        if ("top".equals(position)) {
        	gravity=Gravity.TOP|Gravity.CENTER_HORIZONTAL;
		} else if ("bottom".equals(position)) {
			gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		} else if ("bottom-left".equals(position)) {
			gravity=Gravity.BOTTOM|Gravity.LEFT;
		} else if ("bottom-right".equals(position)) {
			gravity=Gravity.BOTTOM|Gravity.RIGHT;
		} else if ("top-left".equals(position)) {
			gravity=Gravity.TOP|Gravity.LEFT;
		} else if ("top-right".equals(position)) {
			gravity=Gravity.TOP|Gravity.RIGHT;
		}
        
        // Copied into a final local so the Runnable can read it.
        final int fGravity = gravity;
        Activity activity = System.getActivity();
        if (activity == null) {
        	Log.d(TAG, "Cannot get activity instance");
        }else{
        	Log.d(TAG, "activity got successfully");
        }
        
        //run in UI thread
        activity.runOnUiThread(new Runnable(){
        	@Override
			public void run() {
        		Log.i(TAG, "show Banner Ad (UI thread)--- begin");
		        Activity activity = System.getActivity();
		        
		    	// The view has no size until an ad loads.
		    	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
		    			FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,fGravity);
		    	
		    	MoPubView adView;
		    	// Reuse a view already in the list while the index is inside it. Otherwise build a
		    	// new one, taking the store name from the "store" config property and choosing the
		    	// id by device type.
		    	if(mCurrentIndex<mAdViews.size()){
		        	adView = (MoPubView)mAdViews.get(mCurrentIndex);
		        }else{
		        	//banner id from store config
					String storeProperties = System.getConfigProperties("store");
			        
					String adId = getId(IdManager.ID_MOPUB_BANNER, storeProperties);
					if(AdManager.getInstance().isTabletDevice(activity)){
						adId = getId(IdManager.ID_MOPUB_BANNER_TABLET, storeProperties);
					}
		        	
					adView = createAdView(adId);
					
			        mAdViews.add(adView);
			        Log.i(TAG, "show Banner Ad (UI thread)--- new ad view");
		        }
		        
		        // Advances on every show, whether the view was reused or new, so hideBannerAd can
		        // find all attached views.
		        mCurrentIndex++;
		        
		        Log.i(TAG, "show banner CurrentIndex "+mCurrentIndex);
		        
				if(adView!=null){
			        // Android rejects adding a view that already has a parent, so the view is
			        // first detached from a FrameLayout parent. Other parent types are left alone.
			        ViewParent parent = adView.getParent();
			        if (parent instanceof FrameLayout) {
			        	((FrameLayout)parent).removeView(adView);
			        }
			        
			        //add the AdView to the view hierarchy. The view will have no size
			        //until the ad is loaded
			        activity.addContentView(adView,layoutParams);
					
			        //banner ad
			        adView.loadAd();
			        
			        Log.i(TAG, "Banner Ad added (UI thread) "+position);
				}
				
				Log.i(TAG, "show Banner Ad (UI thread)--- end");
        	}
        });
        
        Log.i(TAG, "show Banner Ad --- end");
	}
	
	@Override
	public void hideBannerAd() {
		Log.i(TAG, "hide Banner Ad ");
		Activity activity = System.getActivity();
		//run in UI thread
        activity.runOnUiThread(new Runnable(){
        	@Override
			public void run() {
        		Log.i(TAG, "hide banner CurrentIndex "+mCurrentIndex);
        		// Walks from the last shown view down to index 0, detaching each one that sits in
        		// a FrameLayout.
        		for(int i=mCurrentIndex-1; i>=0; i--){
        			MoPubView adView = (MoPubView)mAdViews.get(i);
    	        	if(adView!=null){
    			        ViewParent parent = adView.getParent();
    			        if (parent instanceof FrameLayout) {
    			        	((FrameLayout)parent).removeView(adView);
    			        }
    	        	}
        		}
        		
        		mCurrentIndex=0;
        	}
        });
	}
	
	@Override
	public void cacheMediumBanner() {
		// Cleared before loading so the flag reflects only this load's outcome.
		mMediumAdViewLoaded = false;
		
		mMediumAdView.loadAd();
	}
	
	@Override
	public View getMediumAdView(final IAdListener listener) {
		// Replaces the init listener. A click or an expand tells the caller to close. A failure
		// clears the flag and reports "medium" to AdManager on the UI thread.
		mMediumAdView.setBannerAdListener(new BannerAdListener(){
			@Override
			public void onBannerClicked(MoPubView banner) {
				Log.d(TAG, "banner onBannerClicked");
				listener.adClosed();
			}

			@Override
			public void onBannerCollapsed(MoPubView banner) {
				Log.d(TAG, "banner onBannerCollapsed");
			}

			@Override
			public void onBannerExpanded(MoPubView banner) {
				Log.d(TAG, "banner onBannerExpanded");
				listener.adClosed();
			}

			@Override
			public void onBannerFailed(MoPubView banner,MoPubErrorCode errorCode) {
				String message = String.format("banner onAdFailedToLoad (%s)", errorCode);
				Log.d(TAG, message);
				
				mMediumAdViewLoaded = false;
				
				System.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						Log.d(TAG, "no MEDIUM Banner Ad instantly");
						AdManager.getInstance().onDidFailToLoadInterstitial("medium");
					}
				});
			}

			@Override
			public void onBannerLoaded(MoPubView banner) {
				Log.d(TAG, "banner onBannerLoaded");
				mMediumAdViewLoaded = true;
			}
		});
		
		return mMediumAdView;
	}
	
	@Override
	public void showInterstitial(final String position, final boolean instant) {
		Log.d(TAG, "show Interstitial Ad");
		
		// The medium position uses the medium view through MediumAdActivity. Every other position
		// goes to the interstitial.
		if (AdManager.POSITION_MEDIUM.equals(position)) {
			System.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() {
					final Activity activity = System.getActivity();
					
					// Example: with instant true and the flag false, the failure is reported to
					// AdManager and a new load starts, so a later request may succeed.
					if(instant){
						//show only if the medium ad view is already loaded
						if(mMediumAdViewLoaded){
							MediumAdActivity.start(activity, KEY);
						}else{
							//no ad view
							System.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									Log.d(TAG, "no MEDIUM Banner Ad instantly");
									AdManager.getInstance().onDidFailToLoadInterstitial(position);
								}
							});
							//cache ad view next time for Interstitial Ad
							cacheMediumBanner();
						}
					}else{
						//cache ad view next time for Interstitial Ad
						cacheMediumBanner();
						// The non-instant path opens the activity even if the view has not loaded
						// yet, after starting a fresh load.
						MediumAdActivity.start(activity, KEY);
					}
				}
			});
			Log.d(TAG, "show MEDIUM Banner Ad --- end");
		}else{
			System.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() {
					// Set before the readiness check so that a load started here shows itself when
					// done.
					mShowInterstitial = true;
			        // Show the ad (if it's ready)
			        if(mInterstitial.isReady()){
			        	mInterstitial.show();
			        }else{
					  	mInterstitial.load();
			        }
				}
			});
		}
	}

	@Override
	public boolean isOfferWallAvailable() {
		// Offer walls, video and the lifecycle hooks below are not used by this manager.
		return false;
	}
	
	@Override
	public void showOfferWall() {
	}

	@Override
	public void fetchVideo() {
	}
	
	@Override
	public void showVideo() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
		// Destroys every banner ever created, whether shown or not, along with the interstitial
		// and the medium view.
		for(int i=0; i<mAdViews.size(); i++){
			((MoPubView)mAdViews.get(i)).destroy();
		}
		
		mInterstitial.destroy();
		
		mMediumAdView.destroy();
	}
	
	@Override
	public boolean onBackPressed() {
		// Returns false so a back press is never consumed here.
		return false;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode,Intent data) {
		return false;
	}
	
}
