/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Em implements Runnable {
    public Em(int kind, dn loader) {
    }

    @Override
    public void run() {
    }
}
