// Stand-in for OneSignal's FCM push registrator (obfuscated); only constructed, in
// app/config/PushRegistratorFactory.kt:24 (SDK-internal).
package com.onesignal.notifications.internal.registration.impl;

public class t_2 {
    public t_2(Object configStore, Object applicationService, Object upgradePrompt, Object deviceService) {
    }
}
