// Stand-in for RevenueCat's Offerings (the offerings answer; only the current one is read).
package com.revenuecat.purchases;

public final class Offerings {
    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
