/*
 * Holds owned purchases and product details keyed by SKU. IabHelper's query fills it through the
 * package-private add methods, and the app reads it through the public getters.
 */
package com.brirabex.iap.google.v3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The owned purchases and the product details that a query of Google Play found.
 */
public class Inventory {

	/**
	 * Keyed by SKU, so a later entry for the same SKU replaces the earlier one.
	 */
	private final Map<String, SkuDetails> mDetails = new HashMap<String, SkuDetails>();
	private final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

	public List<String> getAllOwnedSkus() {
		// Returns a new list, so callers can change it without touching the inventory; its order
		// is unspecified.
		return new ArrayList<String>(mPurchases.keySet());
	}

	public Purchase getPurchase(String sku) {
		return mPurchases.get(sku);
	}

	public boolean hasDetails(String sku) {
		return mDetails.containsKey(sku);
	}

	public SkuDetails getSkuDetails(String sku) {
		return mDetails.get(sku);
	}

	void addPurchase(Purchase purchase) {
		mPurchases.put(purchase.getSku(), purchase);
	}

	void addSkuDetails(SkuDetails details) {
		mDetails.put(details.getSku(), details);
	}
}
