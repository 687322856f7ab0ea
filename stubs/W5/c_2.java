// Stand-in for OneSignal's obfuscated IDeviceService; only used as a service key
// (app/config/PushRegistratorFactory.kt:17, SDK-internal).
package W5;

public interface c_2 {
}
