// Stands in for Google Play's buy page. It ends at once: with the purchase the billing service put
// in its intent (an unsigned one: no stand-in can sign as Google Play), or cancelled when there is
// none, which is every time unless a test's own call marked the SKU paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class BuyPage extends Activity {

	static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String data = getIntent().getStringExtra(PURCHASE_DATA);
		Log.i("BuyPage", data == null ? "cancelled" : "bought " + data);
		if (data == null) {
			setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		} else {
			setResult(RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
					.putExtra(PURCHASE_DATA, data).putExtra("INAPP_DATA_SIGNATURE", ""));
		}
		finish();
	}
}
