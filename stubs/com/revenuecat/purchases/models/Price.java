// Stand-in for RevenueCat's Price (the app shows `formatted`).
package com.revenuecat.purchases.models;

public final class Price {
    private final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormatted() { return formatted; }
}
