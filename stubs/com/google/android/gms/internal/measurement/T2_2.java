/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

public class T2_2 {
    public static Flag a, T, n, j, Y, K, g, t, A, J, V, S;

    public static class Flag {
        public Object a() {
            return null;
        }
    }
}
