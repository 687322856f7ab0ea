// Stand-in for an obfuscated OneSignal config model store; only used as a service key
// (app/config/PushRegistratorFactory.kt:25, TrackerFactory.kt:15).
package com.onesignal.core.internal.config;

public class D_2 {
}
