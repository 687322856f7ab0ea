/** Stand-in for an internal class of the Google Mobile Ads SDK (checks and logging); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class D_2 {
    public static void V(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void o(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
