/** Stand-in for an internal class of the Google Mobile Ads SDK (caption reader); only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class Wa {
    public static void j(long timeUs, Wo data, S_2[] outputs) {
    }
}
