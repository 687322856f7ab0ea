// Stand-in for RevenueCat's internal BillingWrapper; only R8 lambda bodies c(..)/f(..) are called,
// from SDK-internal branches (app/dispatch/DelayedListUpdate.kt:576,578). No-ops here.
package com.revenuecat.purchases.google;

import com.revenuecat.purchases.PurchasesError;

public class BillingWrapper {
    public static void c(Object billingCallback, BillingWrapper wrapper) {
    }

    public static void f(Object purchaseCallback, PurchasesError error) {
    }
}
