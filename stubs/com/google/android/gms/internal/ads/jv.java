/** Stand-in for an internal class of the Google Mobile Ads SDK (futures); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public final class jv {
    public static <T> T e0(Object future, long time, TimeUnit unit, Object scheduler) {
        return null;
    }
}
