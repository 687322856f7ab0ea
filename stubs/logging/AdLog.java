/** Stand-in for a renamed internal of the Google Mobile Ads SDK (logger); only the members this app calls. */
package logging;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
