/** Stand-in for an internal class of the Google Mobile Ads SDK (offline storage); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Mu {
    public static Mu f(Context context) {
        return new Mu();
    }

    public void d(boolean paid) {
    }
}
