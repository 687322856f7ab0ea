/** Stand-in for an internal class of the Google Mobile Ads SDK (handler); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class cq implements Ll {
    public void b(Object task) {
    }
}
