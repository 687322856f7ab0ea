/** Stand-in for an internal class of the Google Mobile Ads SDK (flag); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class AdsFlag {
    public final Object value;

    public AdsFlag(Object defaultValue) {
        this.value = defaultValue;
    }
}
