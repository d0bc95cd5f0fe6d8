package com.brirabex.iap.google.v3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as Google Play gives them (JSON): its currency code and price.
 */
public class SkuDetails {

	private final String mJson;
	private final String mSku;
	private final String mCurrency;
	private final long mPriceMicros;

	public SkuDetails(String json) throws JSONException {
		JSONObject details = new JSONObject(json);
		mJson = json;
		mSku = details.getString("productId");
		mCurrency = details.getString("price_currency_code");
		mPriceMicros = details.getLong("price_amount_micros");
	}

	public String getSku() {
		return mSku;
	}

	public String getPriceCurrency() {
		return mCurrency;
	}

	/** The price in units of the currency (Google Play gives millionths). */
	public float getPrice() {
		return mPriceMicros / 1000000f;
	}

	@Override
	public String toString() {
		return "SkuDetails: " + mJson;
	}
}
