// Stand-in for OneSignal's FirebaseAnalyticsTracker (kept under the invented package the code uses);
// only its static firebaseAnalyticsClass, set by app/analytics/AnalyticsReflector.kt:11 (SDK-internal).
package app.analytics;

public class FirebaseAnalyticsTracker {
    public static Class<?> firebaseAnalyticsClass;
}
