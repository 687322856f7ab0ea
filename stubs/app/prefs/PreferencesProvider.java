// Stand-in for OneSignal's IPreferencesService (invented name); only a constructor parameter type
// of app/location/LocationTimeStore.kt (SDK-internal).
package app.prefs;

public interface PreferencesProvider {
}
