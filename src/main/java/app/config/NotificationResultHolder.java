/*
 * Holds two read-only values: an ActionLink result and its NotificationData.
 */
package app.config;

public interface NotificationResultHolder {
    ActionLink getResult();

    NotificationData getNotification();
}
