/** Stand-in for a renamed internal of the Google Mobile Ads SDK (JavaScript session service); only the members this app calls. */
package services;

import java.util.HashMap;
import com.google.android.gms.internal.ads.Bt;

public class SessionService {
    public final HashMap<String, Bt> sessions = new HashMap<>();

    public static void startSession(SessionService service, String adSessionId) {
    }
}
