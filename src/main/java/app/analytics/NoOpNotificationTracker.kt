/*
 * Lets callers that need a NotificationTracker run unchanged: each of the three tracking calls
 * returns at once without side effects.
 */
package app.analytics

import app.notification.NotificationTracker

/**
 * Notification tracker that records nothing.
 */
class NoOpNotificationTracker : NotificationTracker {
    override fun trackOpenedEvent(notificationId: String, campaign: String) {}
    override fun trackReceivedEvent(notificationId: String, campaign: String) {}
    override fun trackInfluenceOpenEvent() {}
}
