/*
 * Concrete product store that starts with an empty product list and passes all state handling to
 * BaseProductStore. Its nested StoreEvent is an updater that forwards each billing callback to
 * static IAPManager methods, connecting billing results to the game layer.
 */
package com.brirabex.iap;

import android.content.Context;
import android.util.Log;

import com.brirabex.gamewrap.control.IAPManager;
import com.brirabex.iap.model.BaseProductStore;
import com.brirabex.iap.model.IProductStore;
import com.brirabex.iap.model.IProductUpdater;

import java.util.ArrayList;

public class Store extends BaseProductStore implements IProductStore
{
    private static final String TAG = "Store";

    public Store( Context context,IProductUpdater updater)
    {
        // Starts with no known product ids; the empty list is handed to the base class.
        super(context,updater,new ArrayList<String>());
    }

	/**
	 * Stateless bridge that only translates updater callbacks into IAPManager calls, so one
	 * instance can be used with any store.
	 */
	public static class StoreEvent implements IProductUpdater {

		@Override
		public void onItemPriceResponse(String sku,String currency, float price) {
			IAPManager.onPurchaseItemPrice(sku,currency,price);
		}

		@Override
		public void onPurchasesUpdate(String userId) {
			Log.i("Store", "StoreEvent onPurchasesUpdate()");
			IAPManager.onUserSwitched(userId);
		}

		@Override
		public void onPurchaseMade(String id, boolean bSuccess) {
	    Log.i("Store", String.format("StoreEvent onPurchaseMade() sku = %s", id));
			// A null SKU is sent as an empty string, so IAPManager never receives a null id from
			// this callback.
			IAPManager.onItemPurchaseResult(null == id ? "" : id,bSuccess);

		}

	}

}
