package com.brirabex.iap.model;

import android.content.SharedPreferences;

/**
 * What the billing code keeps per user: the unlocked products in that user's preferences, and the
 * purchase requests still waiting for an answer.
 */
public interface IProductStore {
	IProductUpdater getProductUpdater();

	void setCurrentUser(String userId);

	SharedPreferences getSharedPreferencesForCurrentUser();

	/** An editor of {@link #getSharedPreferencesForCurrentUser()}. */
	SharedPreferences.Editor getSharedPreferencesEditor();

	/** The preference name that records the unlock of a SKU. */
	String getProductKeyBySku(String sku);

	void storeRequestId(String requestId, String sku);

	/** The SKU stored under a request id (forgotten once read), or null. */
	String getSkuByRequestId(String requestId);
}
