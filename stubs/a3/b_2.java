/** Stand-in for a renamed internal of the Google Mobile Ads SDK (InterstitialAdLoadCallback: b = onAdFailedToLoad, c = onAdLoaded); only the members this app calls. */
package a3;

import O2.j;

public abstract class b_2 {
    public void b(j error) {
    }

    public void c(Object ad) {
    }
}
