/** Stand-in for an internal class of the Google Mobile Ads SDK (track id generator); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Q2 {
    public int d;
    public String e;

    public void c() {
    }

    public void d() {
    }
}
