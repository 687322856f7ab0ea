/** Stand-in for an internal class of the Google Mobile Ads SDK (scope); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Mc {
    public Mc b() {
        return new Mc();
    }

    public void h(String name, Object value) {
    }
}
