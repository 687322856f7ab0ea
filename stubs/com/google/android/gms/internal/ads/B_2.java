/** Stand-in for an internal class of the Google Mobile Ads SDK (extractor output); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class B_2 {
    public S_2 u(int id, int type) {
        return null;
    }
}
