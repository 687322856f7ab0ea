// Stand-in for an obfuscated OneSignal device service, as app/config/PushRegistratorFactory.kt:17-23
// reads it (SDK-internal branch). Reports a plain Android device without FCM.
package com.onesignal.core.internal.device.impl;

public class b_2 {
    public boolean hasFCMLibrary = false;

    public boolean isFireOSDeviceType() {
        return false;
    }

    public boolean isAndroidDeviceType() {
        return true;
    }
}
