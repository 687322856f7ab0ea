package app.config;

/**
 * Implement this to be told when the push notification permission changes.
 */
public interface PermissionObserver {
    /**
     * Inform that the push notification permission has changed.
     *
     * @param enabled {@code true} when permission push notifications is enabled, otherwise {@code false}.
     */
    void onNotificationPermissionChange(boolean enabled);
}
