// Stand-in for an SDK-internal config entry under an invented name, created once and cached by
// app/wrapper/TaggedDelegate.kt entryFor (SDK-internal).
package config;

public class CachedConfigEntry implements ConfigEntry {
}
