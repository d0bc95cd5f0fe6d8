/*
 * Connects the billing interface to the Amazon in-app purchasing SDK. The constructor registers an
 * observer with PurchasingManager that receives the SDK's asynchronous responses, and the methods
 * here only start requests. The product store is shared with that observer: purchase request ids
 * are recorded in it, and the restore offset is read from its per-user preferences.
 */
package com.brirabex.iap;

import android.app.Activity;
import android.content.Intent;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.brirabex.iap.amazon.InAppPurchasingObserver;
import com.brirabex.iap.model.IProductStore;

import java.util.HashSet;
import java.util.Set;

public class AmazonStoreBilling implements IBilling
{
	
	/**
	 * Key in the current user's shared preferences that holds the purchase-updates offset; when it
	 * is absent, restore starts from Offset.BEGINNING.
	 */
	private static final String OFFSET = "offset";
	private InAppPurchasingObserver mAmazonPurchasesObserver;
	private IProductStore mStore;

	public AmazonStoreBilling(Activity activity,IProductStore store)
	{
		mStore = store;
		mAmazonPurchasesObserver = new InAppPurchasingObserver(activity,mStore);
		// The observer is registered once, here, and nothing in this class unregisters it, so
		// every response for this activity goes to it.
		PurchasingManager.registerObserver(mAmazonPurchasesObserver);

	}

	@Override
	public void onStart()
	{

	}

	@Override
	public void onResume()
	{

		// Each resume asks the SDK for the current user id; the answer arrives through the
		// registered observer.
		PurchasingManager.initiateGetUserIdRequest();
	}

	@Override
	public void onStop()
	{

	}

	@Override
	public void onPause()
	{

	}

	@Override
	public void purchaseItem(String sku, boolean bConsumable)
	{
		final String requestId = PurchasingManager.initiatePurchaseRequest(sku);
		// Maps the SDK's request id to the SKU so that the asynchronous purchase response can be
		// matched back to the product.
		mStore.storeRequestId(requestId,sku);
	}

	@Override
	public void requestItemPrice(String sku)
	{
		Set<String> productSkus = new HashSet<String>();
		productSkus.add(sku);
		// Price lookups are sent one SKU at a time as a one-element set.
		PurchasingManager.initiateItemDataRequest(productSkus);
	}

	@Override
	public void restoreTransactions()
	{
		// Resumes purchase updates from the offset saved for the current user, or from the
		// beginning if none is saved.
		PurchasingManager.initiatePurchaseUpdatesRequest(Offset.fromString(mStore.getSharedPreferencesForCurrentUser().getString(OFFSET, Offset.BEGINNING.toString())));
	}

	@Override
	public void onDestroy()
	{
		
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Amazon purchases do not come back through onActivityResult, so the result is never
		// consumed here.
		return false;
	}
	
}
