/** Stand-in for a renamed internal of the Google Mobile Ads SDK (flag store); only the members this app calls. */
package adsconfig;

import adsinternal.FlagRegistry;

public final class AdsFlagStore {
    public static final AdsFlagStore instance = new AdsFlagStore();

    public final FlagRegistry.Flags flags = FlagRegistry.instance.flags;
}
