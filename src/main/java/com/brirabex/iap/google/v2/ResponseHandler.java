package com.brirabex.iap.google.v2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brirabex.iap.google.v2.BillingService.RequestPurchase;
import com.brirabex.iap.google.v2.BillingService.RestoreTransactions;
import com.brirabex.iap.google.v2.Consts.PurchaseState;
import com.brirabex.iap.google.v2.Consts.ResponseCode;

/**
 * This class contains the methods that handle the response to each billing
 * request. These methods pass information to the observer that is registered
 * to receive information about purchases.
 */
public class ResponseHandler {
    private static final String TAG = "ResponseHandler";

    /**
     * The currently registered observer, or null.
     */
    static PurchaseObserver sPurchaseObserver;

    /**
     * Registers an observer that tracks purchase state changes.
     *
     * @param purchaseObserver
     *            the purchase observer
     */
    public static synchronized void register(PurchaseObserver purchaseObserver) {
        // Replaces any observer registered before.
        sPurchaseObserver = purchaseObserver;
    }

    /**
     * Unregisters an observer that tracks purchase state changes.
     *
     * @param purchaseObserver
     *            the purchase observer
     */
    public static synchronized void unregister(PurchaseObserver purchaseObserver) {
        // Clears whichever observer is registered, even if it is not the one passed in.
        sPurchaseObserver = null;
    }

    /**
     * Updates the purchase database in a background thread and then notifies
     * the registered observer that an in-app billing purchase state has
     * changed.
     *
     * @param purchaseState
     *            the purchase state of the product
     *
     * @param productId
     *            a string identifying an in-app billing product
     *
     * @param orderId
     *            a string identifying an order
     *
     * @param purchaseTime
     *            the time the product was purchased, in milliseconds since the
     *            epoch (Jan 1, 1970)
     *
     * @param developerPayload
     *            the developer provided "payload" associated with the order
     */
    public static void purchaseResponse(final Context context,
            final PurchaseState purchaseState, final String productId,
            final String orderId, final long purchaseTime,
            final String developerPayload) {
        // Each response gets its own thread, so the database write stays off the caller's thread.
        new Thread(new Runnable() {
            @Override public void run() {
                // Note that this happens in a background thread.
                PurchaseDatabase db = new PurchaseDatabase(context);
                // The quantity the database returns is what the observer is given, not a value
                // from the response.
                int quantity = db.updatePurchase(orderId, productId,
                         purchaseState, purchaseTime, developerPayload);
                db.close();

                // The lock is the same one register and unregister take, so the observer cannot be
                // swapped between the check and the call.
                synchronized (ResponseHandler.class) {
                    // With no observer the purchase is still written to the database; only the
                    // notification is lost.
                    if (sPurchaseObserver != null) {
                        sPurchaseObserver.postPurchaseStateChange(purchaseState,
                                productId, quantity, purchaseTime, developerPayload);
                    }
                }
            }
        }).start();
    }

    /**
     * Notifies the registered observer of the result of a request to start a
     * purchase.
     *
     * @param context
     *            the context
     *
     * @param request
     *            the purchase request
     *
     * @param responseCode
     *            a response code that indicates whether a purchase was
     *            accepted, canceled, or an error
     */
    public static void responseCodeReceived(Context context,
            RequestPurchase request, ResponseCode responseCode) {
        // Runs on the caller's thread, unlike purchaseResponse.
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRequestPurchaseResponse(request,
                    responseCode);
        }
    }

    /**
     * Notifies the registered observer of the result of a request to
     * restore transactions.
     *
     * @param context
     *            the context
     *
     * @param request
     *            the restore transactions request
     *
     * @param responseCode
     *            a response code that indicates whether the request
     *            succeeded or failed
     */
    public static void responseCodeReceived(Context context,
            RestoreTransactions request, ResponseCode responseCode) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRestoreTransactionsResponse(request,
                    responseCode);
        }
    }

    /**
     * Starts an {@link android.app.Activity} for the user to purchase an item
     * for sale.
     *
     * @param pendingIntent
     *            a {@link PendingIntent} to launch the purchase flow
     * @param intent
     *            the {@link Intent} containing information about the
     *            in-app billing purchase.
     */
    public static void buyPageIntentResponse(PendingIntent pendingIntent,
            Intent intent) {
        // With no observer the buy page is never started.
        if (sPurchaseObserver != null) {
            sPurchaseObserver.startBuyPageActivity(pendingIntent, intent);
        }
    }

    /**
     * Notifies the registered observer whether billing is supported.
     */
    public static void checkBillingSupportedResponse(boolean supported, String type) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onBillingSupported(supported, type);
        }
    }
}
