/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p3_2 {
    public static Supplier<Object> x;
}
