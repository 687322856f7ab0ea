package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import app.quote.WallpaperItem;

/**
 * Receives the bitmap chosen by WallpaperToggleClickListener; mode 0 is the full image, any other
 * mode the thumbnail.
 */
public final class BitmapToggleTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final WallpaperToggleClickListener owner;

    public BitmapToggleTarget(WallpaperToggleClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        int mode = this.mode;
        Bitmap res = (Bitmap) resource;
        switch (mode) {
            case 0:
                WallpaperToggleClickListener originalHandler = this.owner;
                ((WallpaperDetailsActivity) originalHandler.owner.source).backgroundBitmap = res;
                originalHandler.imageView.setImageBitmap(res);
                originalHandler.placeholderLayout.setVisibility(8);
                originalHandler.progressBar.setVisibility(8);
                ImagePagerAdapter originalHandler2 = originalHandler.owner;
                WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) originalHandler2.source;
                // The color check reads the activity's currentIndex, which may differ from the
                // position the click was for.
                if (!((WallpaperItem) wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex)).stickerColor.equals("")) {
                    WallpaperDetailsActivity wallpaperDetailsActivity2 = (WallpaperDetailsActivity) originalHandler2.source;
                    if (wallpaperDetailsActivity2.draggableContainer != null) {
                        // Only the full image applies the item's stickerColor as overlay;
                        // Color.parseColor throws on a string it cannot read.
                        wallpaperDetailsActivity2.draggableContainer.setStickerColor(Color.parseColor(((WallpaperItem) wallpaperDetailsActivity2.wallpaperList.get(wallpaperDetailsActivity2.currentIndex)).stickerColor));
                        break;
                    }
                }
                break;
            default:
                WallpaperToggleClickListener thumbnailHandler = this.owner;
                thumbnailHandler.imageView.setImageBitmap(res);
                ((WallpaperDetailsActivity) thumbnailHandler.owner.source).backgroundBitmap = res;
                thumbnailHandler.placeholderLayout.setVisibility(8);
                thumbnailHandler.progressBar.setVisibility(8);
                ImagePagerAdapter thumbnailHandler2 = thumbnailHandler.owner;
                WallpaperDetailsActivity thumbnailDetailsActivity = (WallpaperDetailsActivity) thumbnailHandler2.source;
                if (!((WallpaperItem) thumbnailDetailsActivity.wallpaperList.get(thumbnailDetailsActivity.currentIndex)).stickerColor.equals("")) {
                    WallpaperDetailsActivity thumbnailDetailsActivity2 = (WallpaperDetailsActivity) thumbnailHandler2.source;
                    if (thumbnailDetailsActivity2.draggableContainer != null) {
                        // The thumbnail branch resets the overlay to -1, which is opaque white,
                        // whenever stickerColor is non-empty.
                        thumbnailDetailsActivity2.draggableContainer.setStickerColor(-1);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Clearing is a no-op in every mode.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        int mode = this.mode;
    }

    private final void clearError(Drawable drawable) {
    }

    private final void clearPlaceholder(Drawable drawable) {
    }
}
