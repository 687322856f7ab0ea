// Stand-in for RevenueCat's generic Callback; only used as a cast type in an SDK-internal branch
// (tasks/TaskRunner.kt:190), so it is kept without type parameter or members.
package com.revenuecat.purchases.interfaces;

public interface Callback {
}
