/** Stand-in for an internal class of the Google Mobile Ads SDK (double-check provider); only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class eE {
    public static Object b(Object provider) {
        return provider;
    }
}
