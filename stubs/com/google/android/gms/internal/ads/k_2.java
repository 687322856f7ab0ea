/** Stand-in for an internal class of the Google Mobile Ads SDK (event task); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class k_2 {
    public k_2(Object owner, Object pair, Object mediaData, int kind) {
    }
}
