/** Stand-in for a renamed internal of the Google Mobile Ads SDK (flag registry; every flag reads as its default); only the members this app calls. */
package adsinternal;

import com.google.android.gms.internal.ads.c7_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(c7_2 flag) {
            return flag.value;
        }

        public Object get(c7_2 flag) {
            return flag.value;
        }
    }
}
