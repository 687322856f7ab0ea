/** Stand-in for a renamed internal of the Google Mobile Ads SDK (InterstitialAd: static a = load, c = show, b = setFullScreenContentCallback; no ad ever loads); only the members this app calls. */
package a3;

import android.app.Activity;
import android.content.Context;
import O2.e_2;
import O2.s_2;
import ads.InterstitialAd;
import com.google.android.gms.internal.ads.zc;

public abstract class a extends InterstitialAd {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        zc.a(context, adUnitId, request, callback);
    }

    public abstract void c(Activity activity);

    public abstract void b(s_2 callback);
}
