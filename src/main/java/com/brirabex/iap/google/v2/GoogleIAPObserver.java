/*
 * Connects billing callbacks to the product store. When billing is supported, it sets a default
 * user and asks the billing service to restore transactions until one restore has succeeded.
 * Purchase state changes mark the product's key true in the store's preferences and notify the
 * store's updater. Purchase request responses report failures and show toasts.
 */
package com.brirabex.iap.google.v2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.brirabex.iap.google.v2.BillingService.RequestPurchase;
import com.brirabex.iap.google.v2.BillingService.RestoreTransactions;
import com.brirabex.iap.google.v2.Consts.PurchaseState;
import com.brirabex.iap.google.v2.Consts.ResponseCode;
import com.brirabex.iap.model.IProductStore;

/**
 * Google in-app observer
 *
 */
public class GoogleIAPObserver extends PurchaseObserver{
	private static final String TAG = "Google-IAP";
	private static final String DEFAULT_USER_ID = "Default User";
	/**
	 * This flag lives in the "Googele-IAP" preferences file; only a successful restore response
	 * sets it, and restoreDatabase reads it.
	 */
	private static final String DB_INITIALIZED = "db_initialized";
	
	private IProductStore mStore;
	private BillingService mBillingService;
	
	/**
	 * The Handler is created on the calling thread and passed to the superclass.
	 */
	public GoogleIAPObserver(Activity a, BillingService service, IProductStore store) {
		super(a, new Handler());
		mStore = store;
		mBillingService = service;
	}
	
	/**
	 * A restore is requested each time in-app billing is reported supported, until
	 * onRestoreTransactionsResponse gets RESULT_OK and stores the flag.
	 */
	private void restoreDatabase() {
		SharedPreferences prefs = getContext().getSharedPreferences("Googele-IAP", Context.MODE_PRIVATE);
		boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
		if (!initialized) {
			mBillingService.restoreTransactions();
		}
	}
	
	@Override
	public void onBillingSupported(boolean supported, String type) {
		
		// This runs before the type check, so a supported "subs" or unknown type also sets the
		// default user.
		if (supported) {
			mStore.setCurrentUser(DEFAULT_USER_ID);
		}
		
		// Check type of in-app purchase
		if(type == null || type.equals("inapp")) {
			// A null type is handled the same as "inapp".
			if (supported) {
				restoreDatabase();
			} else {
				Log.i(TAG, "Billing not support");
			}
		} else if (type.equals("subs")) {
			// Subscriptions need no further handling
		} else {
			Log.i(TAG, "Invalid Billing Type");
		}
	}
	
	@Override
	public void onPurchaseStateChange(PurchaseState purchaseState,
			String itemId, int quantity, long purchaseTime,
			String developerPayload) {

		// The store maps the sku to the preference key that records ownership of the product.
		String code = mStore.getProductKeyBySku(itemId);
		
		// Unlock the code
		if (purchaseState == Consts.PurchaseState.PURCHASED) {
			// Only PURCHASED writes the key; any other state leaves a stored value unchanged and
			// reports failure to the updater.
			SharedPreferences.Editor editor = mStore.getSharedPreferencesEditor();
			editor.putBoolean(code, true);
			editor.commit();
			mStore.getProductUpdater().onPurchaseMade(itemId, true);
		} else {
			mStore.getProductUpdater().onPurchaseMade(itemId, false);
		}
	}
	
	@Override
	public void onRequestPurchaseResponse(RequestPurchase request,
			ResponseCode responseCode) {
				String prodId = request.mProductId;
				// RESULT_OK means only that the request was accepted; success reaches the updater
				// later through onPurchaseStateChange.
				if (responseCode == Consts.ResponseCode.RESULT_OK) {
			Toast.makeText(getContext(), "Purchase Pending", Toast.LENGTH_LONG).show();
		} else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
			mStore.getProductUpdater().onPurchaseMade(prodId, false);
			Toast.makeText(getContext(), "Purhcase canceled", Toast.LENGTH_LONG).show();
		} else if (responseCode == Consts.ResponseCode.RESULT_DEVELOPER_ERROR) {
			mStore.getProductUpdater().onPurchaseMade(prodId, false);
			
			Toast.makeText(getContext(), "Development Error", Toast.LENGTH_LONG).show();
			
		} else {
			mStore.getProductUpdater().onPurchaseMade(prodId, false);
			Toast.makeText(getContext(), "Purchase failed", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onRestoreTransactionsResponse(RestoreTransactions request,
			ResponseCode responseCode) {
		// Any other code leaves the flag unset, so the next supported-billing check requests a
		// restore again.
		if (responseCode == Consts.ResponseCode.RESULT_OK) {
			SharedPreferences.Editor editor = getContext().getSharedPreferences("Googele-IAP", Context.MODE_PRIVATE).edit();
			editor.putBoolean(DB_INITIALIZED, true);
			editor.commit();
		}
	}
	 
	public void setBillingService(BillingService service){
		mBillingService = service;
	}
	
	public void setProductStore(IProductStore store){
		mStore = store;
	}
	
}
