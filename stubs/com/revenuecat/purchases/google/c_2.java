// Stand-in for an obfuscated RevenueCat in-app-message result listener; only a(result) is called,
// from an SDK-internal branch (app/review/ResponseReceiver.java:61).
package com.revenuecat.purchases.google;

public interface c_2 {
    void a(Object billingResult);
}
