// Stand-in for RevenueCat's StoreProduct (the store item behind a package, with its price).
package com.revenuecat.purchases.models;

public final class StoreProduct {
    private final String id;
    private final Price price;

    public StoreProduct(String id, Price price) {
        this.id = id;
        this.price = price;
    }

    public String getId() { return id; }
    public Price getPrice() { return price; }
}
