// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): the store's entry
// point. Every request is answered later on the main thread, as the store does. The store sells
// what a caller put in the catalogue and is unpaid: a purchase fails and no receipt is owned unless
// a test's own call adds the SKU to paid. The receipt history is paid in order; an offset is an
// index into it.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchasingManager {

	private static final String TAG = "PurchasingManager";
	private static final String USER_ID = "amazon-user";
	/** SKU to price as the store shows it, e.g. "$0.99". */
	public static final Map<String, String> catalogue = new HashMap<String, String>();
	/** SKUs the user has paid for, oldest first. */
	public static final List<String> paid = new ArrayList<String>();
	private static BasePurchasingObserver sObserver;
	private static int sRequests;

	public static void registerObserver(BasePurchasingObserver observer) {
		sObserver = observer;
	}

	public static String initiateGetUserIdRequest() {
		Log.i(TAG, "user id");
		final GetUserIdResponse response = new GetUserIdResponse(USER_ID);
		return answer(new Runnable() {
			public void run() {
				sObserver.onGetUserIdResponse(response);
			}
		});
	}

	public static String initiateItemDataRequest(Set<String> skus) {
		Log.i(TAG, "item data " + skus);
		Map<String, Item> items = new HashMap<String, Item>();
		for (String sku : skus) {
			if (catalogue.containsKey(sku)) {
				items.put(sku, new Item(sku, catalogue.get(sku)));
			}
		}
		final ItemDataResponse response = new ItemDataResponse(items);
		return answer(new Runnable() {
			public void run() {
				sObserver.onItemDataResponse(response);
			}
		});
	}

	public static String initiatePurchaseRequest(String sku) {
		Log.i(TAG, "purchase " + sku);
		final PurchaseResponse response = new PurchaseResponse("request-" + (sRequests + 1), paid.contains(sku)
				? PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL
				: PurchaseResponse.PurchaseRequestStatus.FAILED);
		return answer(new Runnable() {
			public void run() {
				sObserver.onPurchaseResponse(response);
			}
		});
	}

	public static String initiatePurchaseUpdatesRequest(Offset offset) {
		Log.i(TAG, "purchase updates from " + offset);
		int from = offset == Offset.BEGINNING ? 0 : Integer.parseInt(offset.toString());
		Set<Receipt> receipts = new HashSet<Receipt>();
		for (int i = from; i < paid.size(); i++) {
			receipts.add(new Receipt(paid.get(i)));
		}
		final PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(receipts,
				new HashSet<String>(), Offset.fromString(String.valueOf(paid.size())));
		return answer(new Runnable() {
			public void run() {
				sObserver.onPurchaseUpdatesResponse(response);
			}
		});
	}

	/** Posts the answer to the main thread and gives the request the next id, request-N. */
	private static String answer(Runnable response) {
		new Handler(Looper.getMainLooper()).post(response);
		return "request-" + (++sRequests);
	}
}
