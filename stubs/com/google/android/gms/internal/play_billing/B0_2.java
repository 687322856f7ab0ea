/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package com.google.android.gms.internal.play_billing;

public class B0_2 {
}
