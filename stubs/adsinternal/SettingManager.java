/** Stand-in for a renamed internal of the Google Mobile Ads SDK (IMobileAdsSettingManager); only the members this app calls. */
package adsinternal;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

public class SettingManager {
    public void registerInitListener(StatusCallback callback) throws RemoteException {
    }

    public void registerAdapterCreator(MediationAdapterCreator creator) throws RemoteException {
    }
}
