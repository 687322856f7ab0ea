// Stand-in for OneSignal's obfuscated IApplicationService; only used as a service key
// (app/config/PushRegistratorFactory.kt, TrackerFactory.kt; SDK-internal).
package R5;

public interface f {
}
