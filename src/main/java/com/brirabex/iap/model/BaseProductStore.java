package com.brirabex.iap.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one preferences file per user; until a store names the user, a default user holds them.
 */
public class BaseProductStore implements IProductStore {

	private static final String DEFAULT_USER = "default";
	private final Context mContext;
	private final IProductUpdater mUpdater;
	private final Map<String, String> mRequests = new HashMap<String, String>();
	private String mCurrentUser = DEFAULT_USER;

	/** skus names the products on sale; nothing here needs them yet. */
	public BaseProductStore(Context context, IProductUpdater updater, List<String> skus) {
		mContext = context;
		mUpdater = updater;
	}

	@Override
	public IProductUpdater getProductUpdater() {
		return mUpdater;
	}

	@Override
	public void setCurrentUser(String userId) {
		mCurrentUser = userId == null ? DEFAULT_USER : userId;
	}

	@Override
	public SharedPreferences getSharedPreferencesForCurrentUser() {
		// Encoded, so that any user id makes a plain file name.
		return mContext.getSharedPreferences("iap_" + Uri.encode(mCurrentUser), Context.MODE_PRIVATE);
	}

	@Override
	public SharedPreferences.Editor getSharedPreferencesEditor() {
		return getSharedPreferencesForCurrentUser().edit();
	}

	@Override
	public String getProductKeyBySku(String sku) {
		return "purchased_" + sku;
	}

	@Override
	public synchronized void storeRequestId(String requestId, String sku) {
		mRequests.put(requestId, sku);
	}

	@Override
	public synchronized String getSkuByRequestId(String requestId) {
		return mRequests.remove(requestId);
	}
}
