/*
 * Front for the billing interface that picks one store backend at construction and forwards every
 * lifecycle and purchase call to it unchanged.
 */
package com.brirabex.iap;

import android.app.Activity;
import android.content.Intent;

import com.brirabex.iap.model.IProductStore;

public class Billing implements IBilling
{
	private final static String TAG = "Billing";
	private static final String STORE_AMAZON = "amazon";
	private static final String STORE_GOOGLE_PLAY = "googleplay";
	/**
	 * Chosen once in the constructor and never replaced, so all calls go to the same backend for
	 * this object's lifetime.
	 */
	private IBilling mServiceProvider;

	public Billing(Activity activity,String store,IProductStore ps)
	{
		// Only the exact string "amazon" selects Amazon. Any other value, including null or
		// "googleplay", selects Google Play, because "amazon".equals(null) is false.
		if (STORE_AMAZON.equals(store)){
			mServiceProvider = new AmazonStoreBilling(activity, ps);
		}else{
			mServiceProvider = new GooglePlayBilling(activity, ps);
		}
	}

	@Override
	public void onStart()
	{
		mServiceProvider.onStart();
	}

	@Override
	public void onResume()
	{
		mServiceProvider.onResume();
	}

	@Override
	public void onStop()
	{
		mServiceProvider.onStop();
	}

	@Override
	public void onPause()
	{
		mServiceProvider.onPause();
	}

	@Override
	public void purchaseItem(String sku, boolean bConsumable)
	{
		mServiceProvider.purchaseItem(sku, bConsumable);
	}

	@Override
	public void requestItemPrice(String sku)
	{
		mServiceProvider.requestItemPrice(sku);
	}

	@Override
	public void restoreTransactions()
	{
		mServiceProvider.restoreTransactions();
	}

	@Override
	public void onDestroy()
	{
		mServiceProvider.onDestroy();
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data)
	{
		// Returns the backend's answer so the caller knows whether the activity result was
		// consumed.
		return mServiceProvider.handleActivityResult(requestCode, resultCode, data);
	}



}
