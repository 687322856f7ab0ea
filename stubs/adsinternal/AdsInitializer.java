/** Stand-in for a renamed internal of the Google Mobile Ads SDK (MobileAds singleton; nothing to start, initialization is just marked done); only the members this app calls. */
package adsinternal;

import android.content.Context;
import java.util.ArrayList;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Object settingManager;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void reportStatus() {
    }

    public void createSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeInternal(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
            listeners.clear();
        }
    }
}
