// Stand-in for RevenueCat's Offering (a set of packages; the app reads monthly, annual, lifetime).
package com.revenuecat.purchases;

public final class Offering {
    private final Package monthly;
    private final Package annual;
    private final Package lifetime;

    public Offering(Package monthly, Package annual, Package lifetime) {
        this.monthly = monthly;
        this.annual = annual;
        this.lifetime = lifetime;
    }

    public Package getMonthly() { return monthly; }
    public Package getAnnual() { return annual; }
    public Package getLifetime() { return lifetime; }
}
