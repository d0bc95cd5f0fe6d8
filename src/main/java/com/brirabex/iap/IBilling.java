/*
 * Contract that lets the caller drive any store backend with the same activity lifecycle,
 * purchase, price and restore calls.
 */
package com.brirabex.iap;

import android.content.Intent;

public interface IBilling
{
	void onStart();
	void onResume();
	void onStop();
	void onPause();
	void purchaseItem(String sku, boolean bConsumable);
	void requestItemPrice(String sku);
	void restoreTransactions();
	void onDestroy();
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
