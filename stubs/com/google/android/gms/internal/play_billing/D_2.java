/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package com.google.android.gms.internal.play_billing;

public class D_2 {
    public Object w;
    public Message x;

    public static void e(Object target, Object source) {
    }

    public void c() {
    }

    public void d() {
    }

    public Object a() {
        return null;
    }

    public static class Message {
        public boolean m() {
            return false;
        }
    }
}
