// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): a product of the
// catalogue with its price as the store shows it (e.g. "$0.99").
package com.amazon.inapp.purchasing;

public class Item {

	private final String mSku;
	private final String mPrice;

	Item(String sku, String price) {
		mSku = sku;
		mPrice = price;
	}

	public String getSku() {
		return mSku;
	}

	public String getPrice() {
		return mPrice;
	}
}
