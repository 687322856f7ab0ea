/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

public class e3_2 {
    public static T2_2.Flag a, c;
}
