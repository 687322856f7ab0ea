// Stand-in for a synthetic RevenueCat lambda class (canMakePayments); only static b(..) is called,
// from an SDK-internal branch (tasks/TaskRunner.kt:191). No-op here.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

public class PurchasesOrchestrator$Companion$canMakePayments$2$1 {
    public static void b(Object billingClient, AtomicBoolean started, Callback callback) {
    }
}
