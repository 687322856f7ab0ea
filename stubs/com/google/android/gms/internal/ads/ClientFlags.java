/** Stand-in for an internal class of the Google Mobile Ads SDK (client flags: init on a background thread / serial executor, both off); only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class E7_2 {
    public static final E7_2 a = new E7_2(Boolean.FALSE);
    public static final E7_2 b = new E7_2(Boolean.FALSE);

    private final Object value;

    private E7_2(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
