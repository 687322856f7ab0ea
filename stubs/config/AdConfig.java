/** Stand-in for a renamed internal of the Google Mobile Ads SDK (flag store); only the members this app calls. */
package config;

import adsinternal.FlagRegistry;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final FlagRegistry.Flags flags = FlagRegistry.instance.flags;
}
