// Stand-in for OneSignal's OneSignal entry point (push service not available here). The app only
// opts the push subscription in: OneSignal.User.pushSubscription.optIn(); nothing is sent.
package com.onesignal;

public final class OneSignal {
    public static final UserManager User = new UserManager();

    private OneSignal() {
    }

    /** Stands for OneSignal's IUserManager. */
    public static final class UserManager {
        private final PushSubscription pushSubscription = new PushSubscription();

        public PushSubscription getPushSubscription() {
            return pushSubscription;
        }
    }

    /** Stands for OneSignal's IPushSubscription. */
    public static final class PushSubscription {
        private boolean optedIn;

        /**
         * Only sets a flag in this stub; OneSignal's optIn also enables push for the device's
         * subscription.
         */
        public void optIn() {
            optedIn = true;
        }

        public boolean getOptedIn() {
            return optedIn;
        }
    }
}
