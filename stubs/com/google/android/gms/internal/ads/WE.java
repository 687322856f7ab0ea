/** Stand-in for an internal class of the Google Mobile Ads SDK (event task); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class WE {
    public WE(Object owner, Object pair, Object loadInfo, Object mediaData, int kind) {
    }
}
