/** Stand-in for an internal class of the Google Mobile Ads SDK (media period id); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class ZG {
    public Object a;
    public long d;

    public ZG a(Object periodUid) {
        return this;
    }
}
