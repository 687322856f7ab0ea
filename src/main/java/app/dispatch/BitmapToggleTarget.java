/*
 * Receives the bitmap that WallpaperToggleClickListener requests when a wallpaper page is toggled,
 * and puts it on screen. Mode 0 handles the imageName load and any other mode handles the
 * modeImage load. Both modes store the bitmap as the activity's backgroundBitmap, show it in the
 * listener's image view and hide the listener's placeholder and progress bar. They differ only in
 * the sticker colour they push to the activity's draggable container.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

public final class BitmapToggleTarget extends CustomTarget<Bitmap> {
    /**
     * The listener passes 0 for the imageName load and 1 for the modeImage load. Any non-zero
     * value takes the default branch.
     */
    public final int mode;
    public final WallpaperToggleClickListener owner;

    public BitmapToggleTarget(WallpaperToggleClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Both branches read stickerColor at the activity's currentIndex, not at the listener's
        // position, so the colour follows the item the activity treats as current.
        switch (this.mode) {
            case 0:
                WallpaperToggleClickListener originalHandler = this.owner;
                ((WallpaperDetailsActivity) originalHandler.owner.source).backgroundBitmap = resource;
                originalHandler.imageView.setImageBitmap(resource);
                originalHandler.placeholderLayout.setVisibility(View.GONE);
                originalHandler.progressBar.setVisibility(View.GONE);
                WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) originalHandler.owner.source;
                // An empty stickerColor or a null draggableContainer leaves the container's colour
                // as it was.
                if (!wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).stickerColor.equals("")) {
                    if (wallpaperDetailsActivity.draggableContainer != null) {
                        // Only the full image applies the item's stickerColor as overlay;
                        // Color.parseColor throws on a string it cannot read.
                        wallpaperDetailsActivity.draggableContainer.setStickerColor(Color.parseColor(wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).stickerColor));
                        break;
                    }
                }
                break;
            default:
                WallpaperToggleClickListener thumbnailHandler = this.owner;
                thumbnailHandler.imageView.setImageBitmap(resource);
                ((WallpaperDetailsActivity) thumbnailHandler.owner.source).backgroundBitmap = resource;
                thumbnailHandler.placeholderLayout.setVisibility(View.GONE);
                thumbnailHandler.progressBar.setVisibility(View.GONE);
                WallpaperDetailsActivity thumbnailDetailsActivity = (WallpaperDetailsActivity) thumbnailHandler.owner.source;
                if (!thumbnailDetailsActivity.wallpaperList.get(thumbnailDetailsActivity.currentIndex).stickerColor.equals("")) {
                    if (thumbnailDetailsActivity.draggableContainer != null) {
                        // The thumbnail branch resets the overlay to opaque white whenever
                        // stickerColor is non-empty.
                        thumbnailDetailsActivity.draggableContainer.setStickerColor(Color.WHITE);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Nothing is reset when Glide clears this target, so the image view and backgroundBitmap keep
     * referencing the last bitmap delivered.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    private final void clearError(Drawable drawable) {
    }

    private final void clearPlaceholder(Drawable drawable) {
    }
}
