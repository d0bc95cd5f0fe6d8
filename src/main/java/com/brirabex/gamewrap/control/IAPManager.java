/*
 * Bridges in-app purchases between native code and the Billing library. init registers a Store
 * with ProductStoreFactory and builds Billing over it. Lifecycle calls are forwarded only when
 * Billing exists, purchase and price requests go to Billing, and results return to native code on
 * the UI thread.
 */
package com.brirabex.gamewrap.control;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.brirabex.gamewrap.System;
import com.brirabex.iap.Billing;
import com.brirabex.iap.Store;
import com.brirabex.iap.model.IProductStore;
import com.brirabex.iap.model.ProductStoreFactory;

public class IAPManager {

	private static String TAG = "IAPManager";
	private static Billing mBilling = null;

	private static native int onUserSwitchedEvent(String newProvider);

	static native int onPurchaseItemPriceEvent(String sku, String price, float rawPrice);

	static native int onPurchaseResultEvent(String sku, int result);

	public static void init(String storeName, Activity activity) {
		// The factory store must be set before Billing is built, because Billing receives the
		// factory's store and hasItemPurchased reads it from the factory later.
		ProductStoreFactory.setProductStore(new Store(activity, new Store.StoreEvent()));
		mBilling = new Billing(activity, storeName, ProductStoreFactory.getProductStore());
		if (mBilling == null) {
            Log.i(TAG, String.format("create brirabex Billing failed, store name = %s", storeName));
        }
	}
	
	public static void onResume()
	{
		if (mBilling != null) {
			mBilling.onResume();
		}
	}
	
	public static void onStop()
	{
		if (mBilling != null) {
			mBilling.onStop();
		}
	}
	
	public static void onStart()
	{
		if (mBilling != null) {
			mBilling.onStart();
		}
	}
	
	public static void onDestroy()
	{
		if (mBilling != null) {
			mBilling.onDestroy();
		}
	}
	
	public static void onPause()
	{
		if (mBilling != null) {
			mBilling.onPause();
		}
	}
	
	/**
	 * Unlike the lifecycle calls, this method and the request methods below use mBilling without a
	 * null check, so init must run first or they throw NullPointerException.
	 */
	public static boolean handleActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		return mBilling.handleActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Unlike the purchase callbacks, this calls native code on the current thread.
	 */
	public static void onUserSwitched(final String newProvider) {
		Log.i(TAG, "onUserSwitched");

		onUserSwitchedEvent(newProvider);
	}

	public static void requestItemPrice(String sku) {
		Log.i(TAG, String.format("requestItemPrice sku = %s", sku));
		mBilling.requestItemPrice(sku);
	}

	public static void purchaseItem(String sku, boolean isSubscription) {
		Log.i(TAG, String.format("purchaseItem sku = %s", sku));
		mBilling.purchaseItem(sku, isSubscription);
	}

	public static void restoreItem() {
		Log.i(TAG, "restoreItem");
		mBilling.restoreTransactions();
	}


	/**
	 * Maps the SKU to a product key, then reads that key as a boolean from the current user's
	 * preferences. A key that was never stored gives false.
	 */
	public static boolean hasItemPurchased(String itemName) {
		String keyName;

		IProductStore store = ProductStoreFactory.getProductStore();
		keyName = store.getProductKeyBySku(itemName);

		SharedPreferences preferences = store.getSharedPreferencesForCurrentUser();
		return preferences.getBoolean(keyName, false);
	}

	public static void onItemPurchaseResult(final String itemName, final boolean result) {
		Log.i(TAG, String.format("onItemPurchaseResult, sku = %s, result = %s",
						itemName, result ? "true" : "false"));

		System.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The native result code is 0 for success and 1 for failure.
				onPurchaseResultEvent(itemName, (result ? 0 : 1));				
			}
		});
	}

	/**
	 * As in onItemPurchaseResult, the native call is posted to the UI thread rather than made on
	 * the calling thread.
	 */
	public static void onPurchaseItemPrice(final String sku, final String currencyCode, final float priceByNum) {
		Log.i(TAG, String.format("onPurchaseItemPrice, sku = %s, currency = %s, price=%f",sku, currencyCode, priceByNum));
		
		System.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				onPurchaseItemPriceEvent(sku, currencyCode, priceByNum);
			}
		});

	}

}
