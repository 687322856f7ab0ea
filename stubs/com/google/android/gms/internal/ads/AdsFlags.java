/** Stand-in for an internal class of the Google Mobile Ads SDK (flag definitions; load = load flags, a no-op here); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag ha = new AdsFlag(Boolean.FALSE);
    public static final AdsFlag B5 = new AdsFlag(Boolean.FALSE);
    public static final AdsFlag J2 = new AdsFlag(Boolean.FALSE);
    public static final AdsFlag K2 = new AdsFlag(Boolean.FALSE);
    public static final AdsFlag Da = new AdsFlag(0L);

    public static void load(Context context) {
    }
}
