// R8-merged static holder: isVpnActive(context) = is traffic going through a VPN (the ad-blocker check
// before an ad), isInstantApp(context) = is this app an instant app (caller check in ContextHelper).
package y3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isVpnActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isInstantApp(Context context) {
        return context != null && context.getPackageManager().isInstantApp();
    }
}
