/** Stand-in for an internal class of the Google Mobile Ads SDK (InterstitialAd.load: no ad service here, so no fill (code 3) is posted to the main thread); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import O2.AdRequest;
import O2.LoadAdError;
import a3.InterstitialAdLoadCallback;

public final class InterstitialAdLoader {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No ad available.")));
    }
}
