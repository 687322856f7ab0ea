/*
 * Takes a blurred bitmap built by BlurToggleClickListener, records it as the activity's
 * backgroundBitmap and shows it in that listener's image view.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

public final class BlurredBitmapTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final BlurToggleClickListener owner;

    public BlurredBitmapTarget(BlurToggleClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Mode 0 (light blur) and other modes (strong blur) run identical steps, so the mode only
        // records which click produced the bitmap.
        switch (this.mode) {
            case 0:
                ((WallpaperDetailsActivity) this.owner.owner.source).backgroundBitmap = resource;
                this.owner.imageView.setImageBitmap(resource);
                break;
            default:
                ((WallpaperDetailsActivity) this.owner.owner.source).backgroundBitmap = resource;
                this.owner.imageView.setImageBitmap(resource);
                break;
        }
    }

    /**
     * Clearing the load changes neither the view nor backgroundBitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    private final void clearError(Drawable drawable) {
    }

    private final void clearPlaceholder(Drawable drawable) {
    }
}
