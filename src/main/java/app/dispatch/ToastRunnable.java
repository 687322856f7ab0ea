/*
 * Finishes a wallpaper-set job on the details screen, with actionId choosing the step. Ids 0, 2
 * and 4 show the success toast and hide the loading layout. Ids 1, 3 and any other value post an
 * ActionRunnable with id 1, 2 or 3 to the UI thread. WallpaperCaptureTarget uses 0 and 1 for both
 * screens, 2 and 3 for the lock screen, and 4 and 5 for the home screen.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import appset.ActionRunnable;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.R;

public final class ToastRunnable implements Runnable {
    public final int actionId;
    public final WallpaperDetailsActivity activity;

    public ToastRunnable(WallpaperDetailsActivity wallpaperDetailsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = wallpaperDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionRunnable actionRunnable;
        switch (this.actionId) {
            case 0:
                // The toast uses the application context.
                Toast.makeText(activity.getApplicationContext(), "" + activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();
                // The loading layout that the click handlers make visible is hidden here, once the
                // set has succeeded.
                activity.loadingLayout.setVisibility(View.GONE);
                return;
            case 1:
                // ActionRunnable gets this runnable, so it can reach activity through the field;
                // runOnUiThread runs it at once when already on the UI thread.
                actionRunnable = new ActionRunnable(1, this);
                activity.runOnUiThread(actionRunnable);
                return;
            case 2:
                Toast.makeText(activity.getApplicationContext(), "" + activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();
                activity.loadingLayout.setVisibility(View.GONE);
                return;
            case 3:
                actionRunnable = new ActionRunnable(2, this);
                activity.runOnUiThread(actionRunnable);
                return;
            case 4:
                Toast.makeText(activity.getApplicationContext(), "" + activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();
                activity.loadingLayout.setVisibility(View.GONE);
                return;
            default:
                actionRunnable = new ActionRunnable(3, this);
                activity.runOnUiThread(actionRunnable);
                return;
        }
    }
}
