// Stand-in for OneSignal's obfuscated IAnalyticsTracker, the type app/config/TrackerFactory.kt
// returns (SDK-internal).
package E6;

public interface a {
}
