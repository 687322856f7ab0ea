// Stand-in for an SDK-internal shared default config entry under an invented name, returned for
// index 5 by app/wrapper/TaggedDelegate.kt entryFor (SDK-internal).
package config;

public final class DefaultConfigEntry implements ConfigEntry {
    public static final DefaultConfigEntry INSTANCE = new DefaultConfigEntry();
}
