/** Stand-in for an internal class of the Google Mobile Ads SDK (flag definitions; a = load flags, a no-op here); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f7_2 {
    public static final c7_2 ha = new c7_2(Boolean.FALSE);
    public static final c7_2 B5 = new c7_2(Boolean.FALSE);
    public static final c7_2 J2 = new c7_2(Boolean.FALSE);
    public static final c7_2 K2 = new c7_2(Boolean.FALSE);
    public static final c7_2 Da = new c7_2(0L);

    public static void a(Context context) {
    }
}
