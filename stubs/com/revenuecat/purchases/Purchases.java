// Stand-in for RevenueCat's Purchases (billing service not available here). It always answers
// "not paid": no active entitlement, purchases fail, restores find nothing. Only a test may turn
// on the paid answers, through setPaidForTesting. Callbacks arrive on the main thread.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

public final class Purchases {
    public static LogLevel logLevel = LogLevel.INFO;
    /**
     * Exists before configure runs in this stub; RevenueCat's sharedInstance throws until
     * Purchases.configure has been called.
     */
    public static final Purchases sharedInstance = new Purchases();

    private static volatile boolean paidForTesting;

    /** Test hook only; no app code calls it. true makes every answer "paid". */
    public static void setPaidForTesting(boolean paid) {
        paidForTesting = paid;
    }

    private PurchasesConfiguration configuration;

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance.configuration = configuration;
        return sharedInstance;
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = CustomerInfo.current(paidForTesting);
        post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        // Fixed prices, not the store's localized ones; onError is never called here.
        Offering current = new Offering(pkg("monthly", "$2.99"), pkg("annual", "$19.99"),
                pkg("lifetime", "$59.99"));
        Offerings offerings = new Offerings(current);
        post(() -> callback.onReceived(offerings));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        if (paidForTesting) {
            StoreTransaction transaction = new StoreTransaction(params.pkg.getProduct().getId());
            CustomerInfo info = CustomerInfo.current(true);
            post(() -> callback.onCompleted(transaction, info));
        } else {
            PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                    "Billing is not available in this build.");
            post(() -> callback.onError(error, false));
        }
    }

    /** Used by restorePurchasesWith; a restore finds an entitlement only in paid test mode. */
    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        getCustomerInfo(callback);
    }

    private static Package pkg(String productId, String formatted) {
        return new Package(new StoreProduct(productId, new Price(formatted)));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
