// Stand-in for OneSignal's obfuscated ITime; only used as a service key
// (app/config/TrackerFactory.kt:16, SDK-internal).
package f6;

public interface a {
}
