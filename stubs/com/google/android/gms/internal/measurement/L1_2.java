/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

public final class L1_2 {
    public static void g(Object scope) {
    }
}
