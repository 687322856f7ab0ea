/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

public interface o_2 {
}
