// Stand-in for OneSignal's no-op push registrator (obfuscated); only constructed, in
// app/config/PushRegistratorFactory.kt:31 (SDK-internal).
package com.onesignal.notifications.internal.registration.impl;

public class z_2 {
}
