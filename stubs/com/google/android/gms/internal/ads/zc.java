/** Stand-in for an internal class of the Google Mobile Ads SDK (InterstitialAd.load: no ad service here, so no fill (code 3) is posted to the main thread); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import O2.e_2;
import O2.j;
import a3.b_2;

public final class zc {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new j(3, "No ad available.")));
    }
}
