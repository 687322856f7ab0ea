/*
 * Exposes the opened notification plus two preventDefault overloads, one taking a persisted flag.
 */
package app.config;

public interface NotificationOpenedEvent {

    OpenedNotification getNotification();

    void preventDefault(boolean persisted);

    void preventDefault();

}
