// Stand-in for OneSignal's ILocationPreferencesService (invented name), as
// app/location/LocationTimeStore.kt implements it (SDK-internal).
package app.locationprefs

interface LocationTimePreferences {
    var lastLocationTime: Long
}
