// R8-merged static holder: U(context) = is traffic going through a VPN (the ad-blocker check before
// an ad), S(context) = is this app an instant app (caller check in ContextHelper).
package y3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class a {
    private a() {
    }

    public static boolean U(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean S(Context context) {
        return context != null && context.getPackageManager().isInstantApp();
    }
}
