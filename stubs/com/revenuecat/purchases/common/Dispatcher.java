// Stand-in for RevenueCat's internal Dispatcher; only its R8 accessor b(Runnable, Dispatcher) is
// called, from an SDK-internal branch (app/dispatch/DelayedListUpdate.kt:575). It runs the task.
package com.revenuecat.purchases.common;

public class Dispatcher {
    public static void b(Runnable task, Dispatcher dispatcher) {
        if (task != null) task.run();
    }
}
