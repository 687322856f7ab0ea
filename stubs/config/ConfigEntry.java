// Stand-in for an SDK-internal config entry under an invented name; the return type of
// config.ConfigStore.entryFor (app/wrapper/TaggedDelegate.kt, SDK-internal).
package config;

public interface ConfigEntry {
}
