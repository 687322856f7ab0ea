// Stand-in for an obfuscated OneSignal preferences service, as app/location/LocationTimeStore.kt
// uses it (SDK-internal). Keeps values in memory.
package com.onesignal.core.internal.preferences.impl;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private final Map<String, Long> longs = new HashMap<>();

    public Long getLong(String store, String key, Long defValue) {
        Long value = longs.get(store + "/" + key);
        return value != null ? value : defValue;
    }

    public void saveLong(String store, String key, Long value) {
        longs.put(store + "/" + key, value);
    }
}
