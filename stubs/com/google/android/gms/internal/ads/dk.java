/** Stand-in for an internal class of the Google Mobile Ads SDK (ad web view); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public class dk {
    public final Bridge b = new Bridge();

    public static class Bridge {
        public void b(Map map) {
        }
    }
}
