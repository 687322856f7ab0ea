/** Stand-in for an internal class of the Google Mobile Ads SDK (client flags: init on a background thread / serial executor, both off); only the members this app calls. */
package com.google.android.gms.internal.ads;

public final class ClientFlags {
    public static final ClientFlags initOnBackgroundThread = new ClientFlags(Boolean.FALSE);
    public static final ClientFlags initOnSerialExecutor = new ClientFlags(Boolean.FALSE);

    private final Object value;

    private ClientFlags(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
