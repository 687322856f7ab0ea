/** Stand-in for an internal class of the Google Mobile Ads SDK (component provider); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class Nf {
    public Nf(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }
}
