/*
 * Supplies the received notification, an Android Context, and two preventDefault overloads, one
 * taking persisted.
 */
package app.config;

import android.content.Context;

public interface NotificationReceivedEvent {

    ReceivedNotification getNotification();

    Context getContext();

    void preventDefault(boolean persisted);

    void preventDefault();

}
