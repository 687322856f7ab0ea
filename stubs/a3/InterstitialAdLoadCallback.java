/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback; only the members this app calls. */
package a3;

import O2.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
