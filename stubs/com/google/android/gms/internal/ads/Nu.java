/** Stand-in for an internal class of the Google Mobile Ads SDK (paid storage); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Nu {
    public final Prefs f = new Prefs();

    public static Nu f(Context context) {
        return new Nu();
    }

    public void g() {
    }

    public static class Prefs {
        public void D(String key) {
        }
    }
}
