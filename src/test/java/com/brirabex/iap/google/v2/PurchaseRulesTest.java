/*
 * Checks purchase bookkeeping in three parts: the purchase database's count of held items per
 * product, a purchase recorded with no observer registered, and per-user purchase flags in Store
 * read through IAPManager.
 */
package com.brirabex.iap.google.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brirabex.gamewrap.control.IAPManager;
import com.brirabex.iap.Store;
import com.brirabex.iap.google.v2.Consts.PurchaseState;
import com.brirabex.iap.model.ProductStoreFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void heldCountFollowsEachOrdersLatestState() {
		PurchaseDatabase db = new PurchaseDatabase(app);
		// Each call returns how many orders of that product are held after it. Gold goes 1 then 2,
		// and silver counts apart as 1. Refunding o1 then leaves 1 gold, and cancelling o2 leaves
		// 0.
		assertEquals(1, db.updatePurchase("o1", "gold", PurchaseState.PURCHASED, 1, null));
		assertEquals(2, db.updatePurchase("o2", "gold", PurchaseState.PURCHASED, 2, "p"));
		assertEquals(1, db.updatePurchase("o3", "silver", PurchaseState.PURCHASED, 3, null));
		assertEquals(1, db.updatePurchase("o1", "gold", PurchaseState.REFUNDED, 4, null));
		assertEquals(0, db.updatePurchase("o2", "gold", PurchaseState.CANCELED, 5, "p"));
		db.close();
	}

	@Test
	public void withoutObserverThePurchaseIsStillRecorded() throws Exception {
		ResponseHandler.unregister(null);
		ResponseHandler.purchaseResponse(app, PurchaseState.PURCHASED, "gold", "o1", 1, null);
		PurchaseDatabase db = new PurchaseDatabase(app);
		int held = 0;
		// The record may land after purchaseResponse returns, so the count is polled every 20 ms
		// for up to 100 tries, about two seconds.
		for (int i = 0; i < 100 && held == 0; i++) {
			Thread.sleep(20);
			// A cancelled order of its own adds nothing: this reads the count.
			held = db.updatePurchase("probe", "gold", PurchaseState.CANCELED, 0, null);
		}
		db.close();
		assertEquals(1, held);
	}

	@Test
	public void eachUserKeepsOwnPurchases() {
		Store store = new Store(app, new Store.StoreEvent());
		ProductStoreFactory.setProductStore(store);
		store.setCurrentUser("ann");
		store.getSharedPreferencesEditor().putBoolean(store.getProductKeyBySku("gold"), true).commit();
		assertTrue(IAPManager.hasItemPurchased("gold"));
		// A different user id, here one containing a slash, gets its own key, so ann's flag is not
		// seen; switching back shows it again.
		store.setCurrentUser("amzn1/bob");
		assertFalse(IAPManager.hasItemPurchased("gold"));
		store.setCurrentUser("ann");
		assertTrue(IAPManager.hasItemPurchased("gold"));
	}
}
