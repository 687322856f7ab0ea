/** Stand-in for a renamed internal of the Google Mobile Ads SDK (logger); only the members this app calls. */
package adsutil;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
