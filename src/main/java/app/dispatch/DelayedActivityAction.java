/*
 * Handles the dismissal of a full-screen ad on the wallpaper details screen, with mode choosing
 * the follow-up. Mode 0 opens the options dialog, and any other mode continues the image flow.
 * Both paths set the activity's interstitialAd to null afterwards, so the ad is dropped once its
 * dismissal is handled.
 */
package app.dispatch;

import android.view.View;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

public final class DelayedActivityAction extends O2.FullScreenContentCallback {
    public final WallpaperDetailsActivity activity;
    public final int mode;

    public DelayedActivityAction(WallpaperDetailsActivity wallpaperDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = wallpaperDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                activity.showOptionsDialog();
                activity.interstitialAd = null;
                return;
            default:
                // Only an item whose type equals "image" gets the loading layout and the capture
                // or background step; other types just clear the ad.
                if (activity.wallpaperList.get(activity.currentIndex).type.equals("image")) {
                    activity.loadingLayout.setVisibility(View.VISIBLE);
                    // A visible draggable container means the screenshot is captured;
                    // otherwise the default background is shown.
                    if (activity.draggableContainer.getVisibility() == View.VISIBLE) {
                        WallpaperDetailsActivity.captureScreenshot(activity);
                    } else {
                        activity.showDefaultBackground();
                    }
                }
                activity.interstitialAd = null;
                return;
        }
    }
}
