// R8-merged name with no Play-services counterpart: activity.onCreate(this) at the top of
// MainActivity.onCreate. Its body is not known (left empty).
package com.google.android.gms;

public final class activity {
    private activity() {
    }

    public static void onCreate(android.app.Activity host) {
    }
}
