/** Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not in the build); the app only takes its class object. */
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
