// The app's in-app-update state, which helpers/UpdateChecker.kt fills and app/dispatch/ActionCallback.kt
// reads: the current update manager (Play's AppUpdateManager with a registry of the app's install
// listeners) and the registered install listener.
package update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.LinkedHashSet;
import java.util.Set;

import listeners.InstallStateListener;
import logging.Logger;

public final class UpdateState {
    /**
     * Null until UpdateChecker assigns it; each check replaces it, along with its registry.
     */
    public static Manager updateManager;
    public static InstallStateListener installListener;

    private UpdateState() {
    }

    /** Wraps the real AppUpdateManager; listeners reach it through the registry's refresh(). */
    public static final class Manager {
        /**
         * Built before delegate is assigned; Registry only stores the reference, so the order is
         * harmless.
         */
        public final Registry listenerRegistry = new Registry(this);
        private final AppUpdateManager delegate;

        public Manager(AppUpdateManager delegate) {
            this.delegate = delegate;
        }

        public void unregisterListener(InstallStateListener listener) {
            // Same monitor as the synchronized refresh(), so a removal never overlaps its loop
            // over the set.
            synchronized (listenerRegistry) {
                listenerRegistry.listeners.remove(listener);
            }
            // The real manager is told outside the lock, after the local set changes.
            delegate.unregisterListener(listener);
        }
    }

    public static final class Registry {
        public final Logger logger = new Logger("AppUpdateListenerRegistry", 0);
        /**
         * Insertion order is kept, so refresh registers in that order; adding a listener twice
         * keeps one entry.
         */
        public final Set<InstallStateListener> listeners = new LinkedHashSet<>();
        private final Manager manager;

        Registry(Manager manager) {
            this.manager = manager;
        }

        /** Registers every listener in the set with the real manager. */
        public synchronized void refresh() {
            for (InstallStateListener listener : listeners) {
                manager.delegate.registerListener(listener);
            }
        }
    }
}
