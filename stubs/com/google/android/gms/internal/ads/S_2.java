/** Stand-in for an internal class of the Google Mobile Ads SDK (track output); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class S_2 {
    public void c(o0_2 format) {
    }
}
