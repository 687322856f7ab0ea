/*
 * A java.util.TimerTask whose run() branches on kind. Kind 0 hands a FrameRedrawTask to the
 * SplashActivity target through runOnUiThread. Every other kind calls
 * WallpaperDetailsActivity.loadWallpaperImage on the activity held by a WallpaperActionListener
 * target. Both fields are fixed at construction, and the target's class must match the kind or the
 * cast in run() throws ClassCastException.
 */
package app.dispatch;

import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    /**
     * Selects the branch in run() and decides which type target is cast to.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                // Timer tasks run on the Timer's background thread, so the redraw is posted to the
                // activity's main thread rather than run here.
                splashActivity.runOnUiThread(new FrameRedrawTask(0, splashActivity));
                break;
            }
            // Kinds 1, 2 and any other value all retry the wallpaper load with the activity's
            // current retryCount; target must be a WallpaperActionListener.
            case 1: {
                WallpaperDetailsActivity detailsActivity = ((WallpaperActionListener) target).activity;
                WallpaperDetailsActivity.loadWallpaperImage(detailsActivity, detailsActivity.retryCount);
                break;
            }
            case 2: {
                WallpaperDetailsActivity detailsActivity = ((WallpaperActionListener) target).activity;
                WallpaperDetailsActivity.loadWallpaperImage(detailsActivity, detailsActivity.retryCount);
                break;
            }
            default: {
                WallpaperDetailsActivity detailsActivity = ((WallpaperActionListener) target).activity;
                WallpaperDetailsActivity.loadWallpaperImage(detailsActivity, detailsActivity.retryCount);
                break;
            }
        }
    }
}
