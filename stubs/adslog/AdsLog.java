/** Stand-in for a renamed internal of the Google Mobile Ads SDK (logger); only the members this app calls. */
package adslog;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
