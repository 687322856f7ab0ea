/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public class o4_2 implements Runnable {
    public o4_2(int kind, Rg target) {
    }

    @Override
    public void run() {
    }
}
