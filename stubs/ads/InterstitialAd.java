/** Stand-in for a renamed internal of the Google Mobile Ads SDK (InterstitialAd; load reports no fill); only the members this app calls. */
package ads;

import android.app.Activity;
import android.content.Context;
import O2.e_2;
import O2.s_2;
import a3.b_2;
import com.google.android.gms.internal.ads.zc;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, e_2 request, b_2 callback) {
        zc.a(context, adUnitId, request, callback);
    }

    public abstract void show(Activity activity);

    public abstract s_2 getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(s_2 callback);
}
