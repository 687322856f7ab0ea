/*
 * Glide target that passes a loaded resource to the wallpaper details screen, with mode choosing
 * what happens. Modes 0 and 1 treat the resource as a Bitmap and start palette generation, handing
 * the result to a TaggedDelegate tagged 8 or 9 that wraps this holder. Any other mode treats it as
 * a Drawable sticker and places it in the draggable container. T is unchecked, so the caller must
 * pair each mode with a load of the matching resource type.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import app.wrapper.TaggedDelegate;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

public final class DetailsHolder<T> extends CustomTarget<T> {
    public final WallpaperDetailsActivity activity;
    public final int mode;

    public DetailsHolder(WallpaperDetailsActivity wallpaperDetailsActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = wallpaperDetailsActivity;
    }

    private final void onPrimaryPaletteCleared(Drawable drawable) {
    }

    private final void onSecondaryPaletteCleared(Drawable drawable) {
    }

    private final void onStickerCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        // A mode that does not match the loaded resource type fails with ClassCastException at its
        // cast.
        switch (this.mode) {
            case 0:
                Palette.Builder paletteBuilder = new Palette.Builder((Bitmap) resource);
                // generate returns at once and delivers the Palette later to onPaletteGenerated,
                // which runs on the TaggedDelegate holding this object.
                paletteBuilder.generate(new TaggedDelegate(8, this)::onPaletteGenerated);
                break;
            case 1:
                Palette.Builder paletteBuilder2 = new Palette.Builder((Bitmap) resource);
                paletteBuilder2.generate(new TaggedDelegate(9, this)::onPaletteGenerated);
                break;
            default:
                Drawable drawable = (Drawable) resource;
                WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
                // The container is made visible before its sticker image is set.
                wallpaperDetailsActivity.draggableContainer.setVisibility(View.VISIBLE);
                wallpaperDetailsActivity.draggableContainer.getStickerView().setImageDrawable(drawable);
                // An empty stickerColor leaves the sticker untinted. Any other value must be a
                // string Color.parseColor accepts, such as "#FF0000", or the call throws
                // IllegalArgumentException.
                if (!wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).stickerColor.equals("")) {
                    if (wallpaperDetailsActivity.draggableContainer != null) {
                        wallpaperDetailsActivity.draggableContainer.setStickerColor(Color.parseColor(wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).stickerColor));
                        break;
                    }
                }
                break;
        }
    }
}
