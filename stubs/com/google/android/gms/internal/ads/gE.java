/** Stand-in for an internal class of the Google Mobile Ads SDK (instance factory); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gE {
    public static Object a(Context context) {
        return context;
    }

    public static Object b(String value) {
        return value;
    }
}
