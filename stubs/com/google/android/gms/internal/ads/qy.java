/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public class qy {
    public qy(Object a, int first, int second, boolean flag, Object settings) {
    }
}
