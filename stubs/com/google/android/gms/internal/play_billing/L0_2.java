/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package com.google.android.gms.internal.play_billing;

public class L0_2 extends D_2.Message {
    public static void q(L0_2 info, int code) {
    }

    public Object n(int method) {
        return null;
    }
}
