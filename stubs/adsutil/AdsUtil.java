/** Stand-in for a renamed internal of the Google Mobile Ads SDK (utilities; there is no offline ping service); only the members this app calls. */
package adsutil;

import android.content.Context;
import android.os.RemoteException;

public final class AdsUtil {
    public static Object defaults;

    public static void openLink(Context context, String packageName, String url) {
    }

    public static PingService getPingService(Context context) {
        return null;
    }

    public interface PingService {
        void scheduleSender(Object wrappedContext) throws RemoteException;
    }
}
