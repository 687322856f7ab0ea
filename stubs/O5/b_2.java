// Stand-in for OneSignal's obfuscated ServiceProvider, as the module-registration lambdas in
// app/config/PushRegistratorFactory.kt and TrackerFactory.kt use it (SDK-internal).
package O5;

public interface b_2 {
    <T> T getService(Class<T> c);
}
