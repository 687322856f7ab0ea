/*
 * No-argument callback; onForegroundChanged carries no detail about the new state.
 */
package app.config;

public interface ForegroundLifecycleListener {

    void onForegroundChanged();
}
