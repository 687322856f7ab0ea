// Stand-in for OneSignal's PermissionsActivity; only the R8 lambda body a(..) is called, from an
// SDK-internal branch (app/dispatch/DelayedListUpdate.kt:349). No-op here.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public static void a(int[] grantResults, PermissionsActivity activity) {
    }
}
