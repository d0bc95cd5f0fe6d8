package com.brirabex.iap.google.v3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as Google Play describes it in its purchase data (JSON), with that data's signature.
 */
public class Purchase {

	private final String mJson;
	private final String mSku;
	private final String mToken;

	public Purchase(String json, String signature) throws JSONException {
		JSONObject data = new JSONObject(json);
		mJson = json;
		mSku = data.getString("productId");
		mToken = data.optString("purchaseToken");
	}

	public String getSku() {
		return mSku;
	}

	String getToken() {
		return mToken;
	}

	@Override
	public String toString() {
		return "Purchase: " + mJson;
	}
}
