/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package com.google.android.gms.internal.play_billing;

public class Q0_2 extends D_2.Message {
    public static D_2 s() {
        return null;
    }

    public static void p(Q0_2 message, L0_2 info) {
    }

    public static void q(Q0_2 message, B0_2 event) {
    }

    public static void r(Q0_2 message, E0_2 event) {
    }
}
