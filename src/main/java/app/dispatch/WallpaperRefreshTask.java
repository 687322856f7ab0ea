/*
 * A Runnable posted to a Handler: kind 0 reloads wallpapers, as onRefresh schedules it, and any
 * other kind stops the swipe-refresh spinner.
 */
package app.dispatch;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity;

public final class WallpaperRefreshTask implements Runnable {
    public final int kind;
    public final WallpaperActivity activity;

    public WallpaperRefreshTask(WallpaperActivity wallpaperActivity, int kind) {
        this.kind = kind;
        this.activity = wallpaperActivity;
    }

    @Override
    public final void run() {
        WallpaperActivity wallpaperActivity = this.activity;
        switch (this.kind) {
            case 0:
                wallpaperActivity.loadWallpapers();
                return;
            default:
                // Only the spinner is cleared; the list contents are not touched.
                wallpaperActivity.swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }
}
