/** Stand-in for an internal class of the Google Mobile Ads SDK (parsable byte array); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Wo {
    public int n() {
        return 0;
    }

    public int q() {
        return 0;
    }

    public int v() {
        return 0;
    }
}
