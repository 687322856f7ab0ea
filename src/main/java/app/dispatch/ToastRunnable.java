package app.dispatch;

import android.view.View;
import android.widget.Toast;

import appset.ActionRunnable;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

/**
 * Even ids 0, 2 and 4 show the same string and hide loading. Odd ids post ActionRunnable 1, 2 or 3
 * to the UI thread. Capture mode 3 uses ids 0 and 1, mode 2 uses 2 and 3, and mode 1 uses 4 and 5.
 */
public final class ToastRunnable implements Runnable {
    public final int actionId;
    public final WallpaperDetailsActivity activity;

    public ToastRunnable(WallpaperDetailsActivity wallpaperDetailsActivity, int i) {
        this.actionId = i;
        this.activity = wallpaperDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionRunnable actionRunnable;
        switch (this.actionId) {
            case 0:
                WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
                // The toast uses the application context, and duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(wallpaperDetailsActivity.getApplicationContext(), "" + wallpaperDetailsActivity.getResources().getString(2131952040), 0).show();
                wallpaperDetailsActivity.loadingLayout.setVisibility(View.GONE);
                return;
            case 1:
                WallpaperDetailsActivity wallpaperDetailsActivity2 = this.activity;
                actionRunnable = new ActionRunnable(1, this);
                wallpaperDetailsActivity2.runOnUiThread(actionRunnable);
                return;
            case 2:
                WallpaperDetailsActivity wallpaperDetailsActivity3 = this.activity;
                Toast.makeText(wallpaperDetailsActivity3.getApplicationContext(), "" + wallpaperDetailsActivity3.getResources().getString(2131952040), 0).show();
                wallpaperDetailsActivity3.loadingLayout.setVisibility(View.GONE);
                return;
            case 3:
                WallpaperDetailsActivity wallpaperDetailsActivity4 = this.activity;
                actionRunnable = new ActionRunnable(2, this);
                wallpaperDetailsActivity4.runOnUiThread(actionRunnable);
                return;
            case 4:
                WallpaperDetailsActivity wallpaperDetailsActivity5 = this.activity;
                Toast.makeText(wallpaperDetailsActivity5.getApplicationContext(), "" + wallpaperDetailsActivity5.getResources().getString(2131952040), 0).show();
                wallpaperDetailsActivity5.loadingLayout.setVisibility(View.GONE);
                return;
            // Covers id 5 and any unknown id.
            default:
                WallpaperDetailsActivity wallpaperDetailsActivity6 = this.activity;
                actionRunnable = new ActionRunnable(3, this);
                wallpaperDetailsActivity6.runOnUiThread(actionRunnable);
                return;
        }
    }
}
