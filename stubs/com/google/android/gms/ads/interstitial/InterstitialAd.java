/** Stand-in for the Google Mobile Ads SDK's InterstitialAd; only the members this app calls. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import a3.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.InterstitialAdLoader;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAdLoader.load(context, adUnitId, request, callback);
    }
}
