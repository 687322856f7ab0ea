// Stand-in for OneSignal's obfuscated FirebaseAnalyticsTracker, as app/config/TrackerFactory.kt
// builds it (SDK-internal). canTrack() reports false: no Firebase Analytics in this build.
package F6;

public class b_2 implements E6.a {
    public b_2(R5.f applicationService, com.onesignal.core.internal.config.D_2 configModelStore, f6.a time) {
    }

    public static boolean canTrack() {
        return false;
    }
}
