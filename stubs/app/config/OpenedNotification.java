// Stand-in for OneSignal's INotification payload (kept under the invented name the re-declared
// OneSignal interfaces in app/config use); only a return type there (SDK-internal).
package app.config;

public interface OpenedNotification {
}
