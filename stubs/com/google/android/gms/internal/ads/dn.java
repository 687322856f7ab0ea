/** Stand-in for an internal class of the Google Mobile Ads SDK (loader); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class dn {
    public boolean x;
    public Object E;
    public Object w;
    public Object C;

    public void b() {
    }
}
