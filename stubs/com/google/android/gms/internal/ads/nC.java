/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class nC {
    public static final Object K = new Object();
}
