/** Stand-in for a renamed internal of the Google Mobile Ads SDK (flag registry; every flag reads as its default); only the members this app calls. */
package adsinternal;

import com.google.android.gms.internal.ads.AdsFlag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(AdsFlag flag) {
            return flag.value;
        }

        public Object get(AdsFlag flag) {
            return flag.value;
        }
    }
}
