/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class J2_2 {
    public static long c(Object buffer) {
        return -9223372036854775807L;
    }
}
