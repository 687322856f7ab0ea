// Stand-in for RevenueCat's EntitlementInfo (one entitlement; the app reads isActive).
package com.revenuecat.purchases;

public final class EntitlementInfo {
    private final boolean active;

    public EntitlementInfo(boolean active) {
        this.active = active;
    }

    public boolean isActive() { return active; }
}
