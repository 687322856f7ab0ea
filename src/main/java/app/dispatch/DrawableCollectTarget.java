/*
 * Gathers loaded drawables into SplashActivity.selectedWallpapers when built with mode 0. With any
 * other mode, the drawable is received and dropped.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity;

public final class DrawableCollectTarget extends CustomTarget<Drawable> {
    public final int mode;

    public DrawableCollectTarget(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        switch (this.mode) {
            case 0:
                // The list is static, so drawables from every mode-0 target land in one shared
                // list, in the order their loads complete.
                SplashActivity.selectedWallpapers.add(resource);
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    private final void releaseFallback(Drawable drawable) {
    }

    private final void releaseError(Drawable drawable) {
    }

    private final void releaseDrawable(Drawable drawable) {
    }
}
