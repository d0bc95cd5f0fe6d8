package com.brirabex.iap.google.v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brirabex.iap.google.v2.Consts.PurchaseState;

/**
 * The orders the market reported, each in its latest state. A product is held once for each of
 * its orders in the PURCHASED state.
 */
public class PurchaseDatabase {

	private static final String DATABASE_NAME = "purchase.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "purchase_history";
	private final DatabaseHelper mHelper;
	private final SQLiteDatabase mDb;

	public PurchaseDatabase(Context context) {
		mHelper = new DatabaseHelper(context);
		// ResponseHandler opens one per thread; the first opening creates the table.
		synchronized (PurchaseDatabase.class) {
			mDb = mHelper.getWritableDatabase();
		}
	}

	public void close() {
		mHelper.close();
	}

	/**
	 * Records an order in its new state and returns how many of its product are held.
	 */
	public int updatePurchase(String orderId, String productId, PurchaseState state,
			long purchaseTime, String developerPayload) {
		ContentValues values = new ContentValues();
		values.put("_id", orderId);
		values.put("productId", productId);
		values.put("state", state.ordinal());
		values.put("purchaseTime", purchaseTime);
		values.put("developerPayload", developerPayload);
		synchronized (PurchaseDatabase.class) {
			mDb.replace(TABLE, null, values);
			return (int) DatabaseUtils.queryNumEntries(mDb, TABLE, "productId=? AND state=?",
					new String[] { productId, String.valueOf(PurchaseState.PURCHASED.ordinal()) });
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id TEXT PRIMARY KEY, productId TEXT, "
					+ "state INTEGER, purchaseTime INTEGER, developerPayload TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE);
			onCreate(db);
		}
	}
}
