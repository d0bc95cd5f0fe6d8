package com.brirabex.iap.model;

/**
 * Told what a store answers: a price, the signed-in user, the outcome of a purchase.
 */
public interface IProductUpdater {
	void onItemPriceResponse(String sku, String currency, float price);

	void onPurchasesUpdate(String userId);

	void onPurchaseMade(String sku, boolean success);
}
