// Stand-in for an obfuscated OneSignal push-registration class; only used as a service key
// (app/config/PushRegistratorFactory.kt:27).
package com.onesignal.notifications.internal.registration.impl;

public class d_2 {
}
