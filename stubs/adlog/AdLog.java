/** Stand-in for a renamed internal of the Google Mobile Ads SDK (logger); only the members this app calls. */
package adlog;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
