// Stand-in for RevenueCat's StoreTransaction (a completed purchase; only made in paid test mode).
package com.revenuecat.purchases.models;

public final class StoreTransaction {
    public final String productId;

    public StoreTransaction(String productId) {
        this.productId = productId;
    }
}
