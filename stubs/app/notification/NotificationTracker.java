// Stand-in for OneSignal's IAnalyticsTracker (invented name), as
// app/analytics/NoOpNotificationTracker.kt implements it (SDK-internal).
package app.notification;

public interface NotificationTracker {
    void trackOpenedEvent(String notificationId, String campaign);

    void trackReceivedEvent(String notificationId, String campaign);

    void trackInfluenceOpenEvent();
}
