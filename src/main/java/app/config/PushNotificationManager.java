/*
 * Declares push-notification control: add and remove pairs for click, foreground-lifecycle and
 * permission observers, removal of one notification by id, a group by id, or all of them, and
 * permission getters. requestPermission follows Kotlin's suspend calling convention, so its
 * outcome arrives through the Continuation or as the returned Object.
 */
package app.config;

import kotlin.coroutines.Continuation;

public interface PushNotificationManager {
    void addClickListener(ClickListener onClickListener);

    void removeClickListener(ClickListener onClickListener);

    void addForegroundLifecycleListener(ForegroundLifecycleListener foregroundLifecycleListener);

    void removeForegroundLifecycleListener(ForegroundLifecycleListener foregroundLifecycleListener);

    Object requestPermission(boolean fallbackToSettings, Continuation completionHandler);

    void removeGroupedNotifications(String groupId);

    void removeNotification(int id);

    void clearAllNotifications();

    boolean getCanRequestPermission();

    boolean getPermission();

    void addPermissionObserver(PermissionObserver observer);

    void removePermissionObserver(PermissionObserver observer);
}
