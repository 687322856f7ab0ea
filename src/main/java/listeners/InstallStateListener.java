// The app's install-state listener, which app/dispatch/ActionCallback.kt registers for an
// IMMEDIATE in-app update (a Play InstallStateUpdatedListener). Play drives an immediate update
// itself, so it does nothing with the states.
package listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Overrides no equals, so the registry and unregisterListener match instances by identity.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    @Override
    public void onStateUpdate(InstallState state) {
    }
}
