// Stand-in for an SDK-internal config store under an invented name (hands out a config entry by
// index); a supertype of app/wrapper/TaggedDelegate.kt, which implements entryFor.
package config;

public interface ConfigStore {
    ConfigEntry entryFor(int index);
}
