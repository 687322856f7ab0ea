// Stand-in for OneSignal's obfuscated NoAnalyticsTracker, as app/config/TrackerFactory.kt builds
// it (SDK-internal).
package F6;

public class c_2 implements E6.a {
}
