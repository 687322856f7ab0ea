/** Stand-in for a renamed internal of the Google Mobile Ads SDK (logger); only the members this app calls. */
package mediation;

import android.util.Log;

public final class MediationLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
