// Stand-in for OneSignal's IServiceProvider. The app reads `serviceProvider.value` and casts it to
// com.onesignal.internal.c_2 (MyApplication.kt:108), so the stand-in only has getValue().
package com.onesignal.common.services;

public interface IServiceProvider {
    Object getValue();
}
