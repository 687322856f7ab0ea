/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package com.google.android.gms.internal.play_billing;

public final class o_2 {
    public static int a;

    public static void g(String tag, String message, Throwable error) {
    }
}
