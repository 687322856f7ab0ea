package app.dispatch;

import app.quote.WallpaperItem;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

/**
 * mode 0 opens the options dialog; any other mode applies the current image. Both clear
 * interstitialAd afterwards.
 */
public final class DelayedActivityAction extends O2.s_2 {
    public final WallpaperDetailsActivity activity;
    public final int mode;

    public DelayedActivityAction(WallpaperDetailsActivity wallpaperDetailsActivity, int i) {
        this.mode = i;
        this.activity = wallpaperDetailsActivity;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
                wallpaperDetailsActivity.showOptionsDialog();
                wallpaperDetailsActivity.interstitialAd = null;
                return;
            default:
                WallpaperDetailsActivity wallpaperDetailsActivity2 = this.activity;
                // Only items of type "image" are applied; other types just clear the ad.
                if (((WallpaperItem) wallpaperDetailsActivity2.wallpaperList.get(wallpaperDetailsActivity2.currentIndex)).type.equals("image")) {
                    wallpaperDetailsActivity2.loadingLayout.setVisibility(0);
                    // A visible (0) draggable container means the screenshot is captured;
                    // otherwise the default background is shown.
                    if (wallpaperDetailsActivity2.draggableContainer.getVisibility() == 0) {
                        WallpaperDetailsActivity.captureScreenshot(wallpaperDetailsActivity2);
                    } else {
                        wallpaperDetailsActivity2.showDefaultBackground();
                    }
                }
                wallpaperDetailsActivity2.interstitialAd = null;
                return;
        }
    }
}
