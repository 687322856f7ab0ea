/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public class T0_2 {
    public int w;
    public int x;
    public Object y;

    public T0_2(int kind) {
    }
}
