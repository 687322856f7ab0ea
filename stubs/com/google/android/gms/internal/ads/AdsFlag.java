/** Stand-in for an internal class of the Google Mobile Ads SDK (flag); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class c7_2 {
    public final Object value;

    public c7_2(Object defaultValue) {
        this.value = defaultValue;
    }
}
