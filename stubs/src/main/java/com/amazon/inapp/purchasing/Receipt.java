// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): the receipt of an
// owned SKU.
package com.amazon.inapp.purchasing;

public class Receipt {

	private final String mSku;

	Receipt(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
