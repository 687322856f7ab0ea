/** Stand-in for an internal class of the Google Mobile Ads SDK (load tracker); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class yo {
    public Object a() {
        return null;
    }

    public void b(is item) {
    }

    public void c(Jo result, is item) {
    }
}
