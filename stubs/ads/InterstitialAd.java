/** Stand-in for a renamed internal of the Google Mobile Ads SDK (InterstitialAd; load reports no fill); only the members this app calls. */
package ads;

import android.app.Activity;
import android.content.Context;
import O2.AdRequest;
import O2.FullScreenContentCallback;
import a3.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.InterstitialAdLoader;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAdLoader.load(context, adUnitId, request, callback);
    }

    public abstract void show(Activity activity);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
