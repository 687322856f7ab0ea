/** Stand-in for an internal class of the Google Mobile Ads SDK (component); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class gf {
    public Object B;
    public Object c;
    public Object j;
    public Object k0;
    public Object l0;
    public Object x;
    public Object z;
}
