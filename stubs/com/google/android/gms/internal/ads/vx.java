/** Stand-in for an internal class of the Google Mobile Ads SDK (future callback); only the members this app calls. */
package com.google.android.gms.internal.ads;

public interface vx {
    void i(Object result);

    void y(Throwable error);
}
