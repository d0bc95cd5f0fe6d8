/*
 * Google Play billing backend that first tries the v3 IabHelper and, if its asynchronous setup
 * fails, disposes of it and switches to the v2 BillingService. Which path runs is shown by the
 * fields: mBillingService is non-null only after fallback, and mHelper becomes null at that point.
 * Purchases, price queries and restores check these fields to choose the v2 or v3 call. The v3
 * calls run on the UI thread, and their callbacks report to the store's product updater. The v2
 * observer and a usage counter are static, so they are shared by all instances. They are
 * registered with ResponseHandler on start and setup, and unregistered in onDestroy when the
 * counter reaches zero.
 */
package com.brirabex.iap;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.brirabex.iap.google.v2.BillingService;
import com.brirabex.iap.google.v2.GoogleIAPObserver;
import com.brirabex.iap.google.v2.ResponseHandler;
import com.brirabex.iap.google.v3.IabHelper;
import com.brirabex.iap.google.v3.IabResult;
import com.brirabex.iap.google.v3.Inventory;
import com.brirabex.iap.google.v3.Purchase;
import com.brirabex.iap.google.v3.SkuDetails;
import com.brirabex.iap.model.IProductStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GooglePlayBilling implements IBilling
{
	static String TAG = "GooglePlayBilling";
	/**
	 * Request code passed to launchPurchaseFlow; the helper matches it in handleActivityResult.
	 */
	private static final int RC_REQUEST = 10001; // arbitrary code 
	/**
	 * Static counter shared by all instances. It is incremented in onStart and setUpV2IAB and
	 * decremented in onStop and onDestroy, and the shared observer is unregistered only when
	 * onDestroy brings it to zero.
	 */
	private static int mCount = 0;
	
	/**
	 * Shared across instances. setUpV2IAB creates it once and then points it at the newest
	 * activity, service and store.
	 */
	private static GoogleIAPObserver mGooglePurchasesObserver;
	private com.brirabex.iap.google.v2.BillingService mBillingService = null;
	/**
	 * After consumption finishes, it only logs and returns early if the helper was disposed of; no
	 * result goes to the store.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

			// if we were disposed of in the meantime, quit.
			if (mHelper == null) return;
		}
	};

	IabHelper mHelper;

	IProductStore mStore;
    Activity mActivity;
    
	public GooglePlayBilling(Activity activity,IProductStore store)
	{
		mStore = store;
	    mActivity = activity;

	    // Created on the constructor's thread, so the v2 fallback below runs on that thread's
	    // looper rather than on the setup callback's thread.
	    final Handler handler = new Handler();
		String base64EncodedPublicKey = getStoreKey(activity);
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(mActivity, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set this to false).
		mHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d(TAG, "Starting v3 setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "v3 Setup finished.");

				// On failure, the switch to v2 is posted rather than run inline, so the helper is
				// not disposed of from inside its own setup callback.
				if (result.isFailure()) {
					// v3 is unavailable, fall back to v2.
					Log.d(TAG, "v3 Setup failed.");
					// post on handler thread
					handler.post(new Runnable()
					{
						public void run()
						{
							mHelper.dispose();
							// Nulling the helper is what makes later calls take the v2 path or
							// skip v3 work.
							mHelper = null;

							setUpV2IAB();

						}
					});
					return;
				}else{
					Log.d(TAG, "v3 Setup successful.");

				}
			}
		});

	}
	 /** 
	  * Get the public key from the raw "key" resource.
	  * @param activity activity whose resources hold the key
	  * @return the key, or an empty string if it could not be read
	  */ 
	 public String getStoreKey(Activity activity) {  
		 Resources resources = activity.getResources(); 
		 // Looks up the raw resource named "key" by name at run time rather than through a
		 // generated R constant.
		 InputStream is = resources.openRawResource(resources.getIdentifier( "key", "raw", activity.getPackageName()) );//将R文件的信息读取出来  
		 BufferedReader buffer = new BufferedReader(new InputStreamReader(is));  
		 StringBuilder sb = new StringBuilder();  
		 String line = "";  
		try { 
			// Lines are joined with no separator, so a key wrapped over several lines becomes one
			// continuous string.
			while ((line = buffer.readLine()) != null) {  
				 sb.append(line);  
			}  
		} catch (IOException e) { 
			return "";
		}  
		 return sb.toString(); 
	 } 

	@Override
	public void onStart()
	{
        mCount ++;
		// Re-registers the shared v2 observer on each start, but only after a v2 fallback has
		// created it.
		if (mGooglePurchasesObserver != null){
			com.brirabex.iap.google.v2.ResponseHandler.register(mGooglePurchasesObserver);
		}
	}

	@Override
	public void onResume()
	{

	}

	@Override
	public void onStop()
	{
        mCount --;
	}

	@Override
	public void onPause()
	{

	}

	@Override
	public void purchaseItem(final String sku,final boolean isConsumable)
	{
		// v2 path, used only after v3 setup failed. It always requests an "inapp" purchase with a
		// null payload, and isConsumable is not used here.
		if (mBillingService != null){
			Log.d(TAG, "purchaseItem v2 " + sku);
		    String type = "inapp";
		    String developerPayload = null;
		    mBillingService.requestPurchase(sku, type, developerPayload);
		}else{
			Log.d(TAG, "purchaseItem v3 " + sku);
	        // v3 path. The purchase flow is launched on the UI thread, and its result comes back
	        // through handleActivityResult to the listener below.
	        mActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
					public void onIabPurchaseFinished(IabResult result, Purchase purchase)
					{
						Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

						// if we were disposed of in the meantime, quit.
						if (mHelper == null) {
	                        // If the helper was disposed of while the flow was open, the purchase
	                        // is reported as failed.
	                        mStore.getProductUpdater().onPurchaseMade(sku,false);
							return;
						}

						// Consumption starts before the result is checked, whenever the item is
						// consumable and a purchase object came back.
						if (isConsumable){
							Log.d(TAG, "Purchase is consumable");
							if (purchase != null){
								mHelper.consumeAsync(purchase, mConsumeFinishedListener);
							}
						}

						if (result.isFailure()) {
							Log.d(TAG, "Error purchasing: " + result);
	                        mStore.getProductUpdater().onPurchaseMade(sku,false);
							return;
						}

						Log.d(TAG, "Purchase successful.");
	                    // Only a non-failed result reaches this point, and only it reports success
	                    // to the store's updater.
	                    mStore.getProductUpdater().onPurchaseMade(sku,true);

					}
				};
				Log.d(TAG, "purchaseItem()");
				String payload = "";
				mHelper.launchPurchaseFlow(mActivity, sku, RC_REQUEST, 
						mPurchaseFinishedListener, payload);
				}
	        });
		}

	}

	@Override
	public void requestItemPrice(final String sku)
	{
		Log.d(TAG, "requestItemPrice : " + sku);
		// Price queries need the v3 helper; after a v2 fallback this method sends no price
		// response.
		if (mHelper != null){
			Log.d(TAG, "requestItemPrice2 : " + sku);
			Log.d(TAG, "requestItemPrice3 : " + sku);

	        mActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
	    		List<String> additionalSkuList = new ArrayList<String>();
	    		additionalSkuList.add(sku);
	    		// The true flag asks for SKU details as well as owned purchases, limited to the
	    		// single SKU requested.
	    		mHelper.queryInventoryAsync(true,additionalSkuList, new IabHelper.QueryInventoryFinishedListener() {
	    			public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	    				Log.d(TAG, "Query inventory finished.");

	    				// Have we been disposed of in the meantime? If so, quit.
	    				if (mHelper == null)
	    				{
	    					return;
	    				}

	    				// Is it a failure?
	    				if (result == null || result.isFailure()) {
	    					Log.d(TAG, "Failed to query inventory: " + result);
	    					return;
	    				}

	    				Log.d(TAG, "Query inventory was successful.");
	    				Log.d(TAG, result.toString());

							Log.d(TAG, "sku:" + sku);

	    				if (inventory != null){
	    					List<String> details = inventory.getAllOwnedSkus();
	    					Log.d(TAG, "detail count:" + details.size());
	    					for (int i = 0; i< details.size(); i++)
	    					{
	    						String detailsStr = details.get(i);
								Log.d(TAG, "sku-detail:" + detailsStr);
	    					}
		    				// The owned-purchase lookup for this SKU only produces a log line and
		    				// does not affect the price response.
		    				Purchase gasPurchase = inventory.getPurchase(sku);
		    				if (gasPurchase != null){
								Log.d(TAG, "aaaaaaaaaaaaa");

		    				}else{
								Log.d(TAG, "bbbbbbbbbbbbb");

		    				}
			    			// A price is reported only when the inventory holds details for this
			    			// SKU; otherwise the store hears nothing.
			    			if (inventory.hasDetails(sku)){
			    				SkuDetails detail = inventory.getSkuDetails(sku);
								Log.d(TAG, "sku:" + sku);

			    				mStore.getProductUpdater().onItemPriceResponse(sku,detail.getPriceCurrency(),detail.getPrice());
			    			}
	    				}
	    			}
	    		});
				}
	        });
			}
	}

	@Override
	public void restoreTransactions()
	{
		Log.d(TAG, "restoreTransactions ");
		// After fallback, restore is handled by the v2 service, whose responses go to the shared
		// observer.
		if (mBillingService != null){
			mBillingService.restoreTransactions();
		}else{

	        mActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
	    		// The v3 restore queries the inventory and logs each owned SKU, but passes nothing
	    		// to the store.
	    		mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
	    			public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	    				Log.d(TAG, "Query inventory finished.");

	    				// Have we been disposed of in the meantime? If so, quit.
	    				if (mHelper == null) return;

	    				// Is it a failure?
	    				if (result == null || result.isFailure()) {
	    					Log.d(TAG, "Failed to query inventory: " + result);
	    					return;
	    				}

	    				Log.d(TAG, "Query inventory was successful.");
	    				Log.d(TAG, result.toString());

	    				List<String> details = inventory.getAllOwnedSkus();
	    				Log.d(TAG, "detail count:" + details.size());
	    				for (int i = 0; i< details.size(); i++)
	    				{
	    					String sku = details.get(i);
	    					Log.d(TAG, "sku-detail:" + sku);
	    				}
	    			}
	    		});
				}
	        });

		}
	}

	@Override
	public void onDestroy()
	{
		// Decremented together with onStop, so the unregister below runs only once the shared
		// count falls back to zero.
		mCount--;
		if (mCount == 0 ){
			if (mGooglePurchasesObserver != null){
				com.brirabex.iap.google.v2.ResponseHandler.unregister(mGooglePurchasesObserver);
			}

		}
		if (mBillingService != null){

			// Unbinding happens on every destroy that followed a v2 fallback, whatever the counter
			// says.
			mBillingService.unbind();
		}
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data)
	{
		Log.d(TAG, "handleActivityResult : " + requestCode);
		// Returns false after a v2 fallback, because only the v3 helper handles activity results.
		if (mHelper == null) return false;
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}	
	/**
	 * Builds the v2 service bound to the current activity, then creates the shared observer or
	 * rewires the existing one to this activity, service and store. It registers the observer with
	 * ResponseHandler and counts that registration in mCount.
	 */
	public void setUpV2IAB(){
		Log.d(TAG, "Starting v2 setup.");


		mBillingService = new BillingService();
        mBillingService.setContext(mActivity);


		if (mGooglePurchasesObserver == null){
			mGooglePurchasesObserver = new GoogleIAPObserver(mActivity, mBillingService,mStore);
		}else{
			mGooglePurchasesObserver.setProductStore(mStore);
			mGooglePurchasesObserver.setBillingService(mBillingService);
			mGooglePurchasesObserver.setActivity(mActivity);
		}

		if (mGooglePurchasesObserver != null){
			com.brirabex.iap.google.v2.ResponseHandler.register(mGooglePurchasesObserver);
		}

		mCount++;

        if (!mBillingService.checkBillingSupported("inapp")){

        }

        Log.d(TAG, "v2 Setup successful."); 		
	}
	
	
}
