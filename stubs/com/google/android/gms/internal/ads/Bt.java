/** Stand-in for an internal class of the Google Mobile Ads SDK (ad session); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Bt {
    public void a() {
    }
}
