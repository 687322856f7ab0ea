// Stand-in for OneSignal's Fire OS (ADM) push registrator (obfuscated); only constructed, in
// app/config/PushRegistratorFactory.kt:20 (SDK-internal).
package com.onesignal.notifications.internal.registration.impl;

public class h_2 {
    public h_2(Object applicationService) {
    }
}
