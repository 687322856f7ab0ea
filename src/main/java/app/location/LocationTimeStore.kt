/*
 * Exposes the last location time as a read-write property backed by the given preferences
 * provider.
 */
package app.location

import app.locationprefs.LocationTimePreferences
import app.prefs.PreferencesProvider
import com.onesignal.core.internal.preferences.impl.c_2

class LocationTimeStore(
    private val _prefs: PreferencesProvider
) : LocationTimePreferences {

    override var lastLocationTime: Long
        get() = (_prefs as c_2).getLong("OneSignal", "OS_LAST_LOCATION_TIME", -10 * 60 * 1000L)!!
        set(value) {
            (_prefs as c_2).saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
        }
}
