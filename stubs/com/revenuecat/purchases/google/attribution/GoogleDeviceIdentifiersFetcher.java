// Stand-in for RevenueCat's internal GoogleDeviceIdentifiersFetcher; only the R8 lambda body
// a(..) is called, from an SDK-internal branch (tasks/TaskRunner.kt:210). No-op here.
package com.revenuecat.purchases.google.attribution;

import android.app.Application;

public class GoogleDeviceIdentifiersFetcher {
    public static void a(GoogleDeviceIdentifiersFetcher fetcher, Application application, Object onResult) {
    }
}
