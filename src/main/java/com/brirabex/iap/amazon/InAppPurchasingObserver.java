/*
 * Receives the Amazon in-app purchasing callbacks and writes their results into the IProductStore:
 * the current user, item prices, owned products and the update offset. Ownership is a boolean in
 * the store's SharedPreferences, under the product key for each SKU. The store's product updater
 * is told of the user, of prices and of purchases.
 */
package com.brirabex.iap.amazon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.Receipt;
import com.brirabex.iap.model.IProductStore;

/**
 * Turns the Amazon store's answers into the product store's records and the updater's callbacks.
 */
public class InAppPurchasingObserver extends BasePurchasingObserver {

	private static final String TAG = "InAppPurchasingObserver";
	// The key AmazonStoreBilling.restoreTransactions reads.
	private static final String OFFSET = "offset";
	private final IProductStore mStore;

	public InAppPurchasingObserver(Activity activity, IProductStore store) {
		super(activity);
		mStore = store;
	}

	@Override
	public void onGetUserIdResponse(GetUserIdResponse response) {
		mStore.setCurrentUser(response.getUserId());
		mStore.getProductUpdater().onPurchasesUpdate(response.getUserId());
	}

	@Override
	public void onItemDataResponse(ItemDataResponse response) {
		for (Item item : response.getItemData().values()) {
			// The store gives a shown price such as "$0.99": the currency is what is not the number.
			String shown = item.getPrice();
			try {
				// Keeping only digits and dots turns "$0.99" into "0.99", giving price 0.99;
				// removing digits, dots, commas and spaces leaves "$" as the currency.
				float price = Float.parseFloat(shown.replaceAll("[^0-9.]", ""));
				mStore.getProductUpdater().onItemPriceResponse(item.getSku(),
						shown.replaceAll("[0-9.,\\s]", ""), price);
			} catch (NumberFormatException e) {
				Log.w(TAG, "no price in " + shown + " for " + item.getSku());
			}
		}
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse response) {
		String sku = mStore.getSkuByRequestId(response.getRequestId());
		boolean success = response.getPurchaseRequestStatus()
				== PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL;
		// Ownership is saved only for a successful purchase whose request id maps to a SKU, but
		// the updater hears of every response, even when sku is null.
		if (success && sku != null) {
			mStore.getSharedPreferencesEditor().putBoolean(mStore.getProductKeyBySku(sku), true).commit();
		}
		mStore.getProductUpdater().onPurchaseMade(sku, success);
	}

	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
		SharedPreferences.Editor editor = mStore.getSharedPreferencesEditor();
		for (Receipt receipt : response.getReceipts()) {
			// Each receipt marks its product as owned; a revoked SKU loses its key entirely rather
			// than being set to false.
			editor.putBoolean(mStore.getProductKeyBySku(receipt.getSku()), true);
		}
		for (String sku : response.getRevokedSkus()) {
			editor.remove(mStore.getProductKeyBySku(sku));
		}
		// All edits, the offset included, are written together in the single commit that follows.
		editor.putString(OFFSET, response.getOffset().toString());
		editor.commit();
	}
}
