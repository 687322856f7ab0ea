// Stand-in for OneSignal's HMS push registrator (obfuscated); only constructed, in
// app/config/PushRegistratorFactory.kt:35 (SDK-internal).
package com.onesignal.notifications.internal.registration.impl;

public class y_2 {
    public y_2(Object deviceService, Object applicationService) {
    }
}
