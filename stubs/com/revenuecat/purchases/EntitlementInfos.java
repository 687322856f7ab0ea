// Stand-in for RevenueCat's EntitlementInfos (entitlements by identifier).
package com.revenuecat.purchases;

import java.util.Map;

/**
 * Unlike RevenueCat's class, there is no active-only map or lookup by identifier, only all.
 */
public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    public EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = all;
    }

    public Map<String, EntitlementInfo> getAll() {
        return all;
    }
}
