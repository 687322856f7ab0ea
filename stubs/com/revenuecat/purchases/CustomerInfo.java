// Stand-in for RevenueCat's CustomerInfo (what the user owns; the app reads entitlements.all).
package com.revenuecat.purchases;

import java.util.Collections;

public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    /** Unpaid: no entitlement at all. Paid (test mode only): one active "premium" entitlement. */
    static CustomerInfo current(boolean paid) {
        return new CustomerInfo(new EntitlementInfos(paid
                ? Collections.singletonMap("premium", new EntitlementInfo(true))
                : Collections.emptyMap()));
    }
}
