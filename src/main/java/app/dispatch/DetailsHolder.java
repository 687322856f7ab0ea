package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import app.quote.WallpaperItem;
import app.wrapper.TaggedDelegate;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView;

/**
 * Load target feeding WallpaperDetailsActivity. Modes 0 and 1 expect a Bitmap and start palette
 * extraction; every other mode expects a Drawable used as the sticker.
 */
public final class DetailsHolder<T> extends CustomTarget<T> {
    public final WallpaperDetailsActivity activity;
    public final int mode;

    public DetailsHolder(WallpaperDetailsActivity wallpaperDetailsActivity, int i) {
        super();
        this.mode = i;
        this.activity = wallpaperDetailsActivity;
    }

    private final void onPrimaryPaletteCleared(Drawable drawable) {
    }

    private final void onSecondaryPaletteCleared(Drawable drawable) {
    }

    private final void onStickerCleared(Drawable drawable) {
    }

    /**
     * A cleared drawable is ignored in every mode.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        int mode = this.mode;
    }

    @Override
    public final void onResourceReady(T obj, Transition<? super T> transition) {
        switch (this.mode) {
            case 0:
                Palette.Builder paletteBuilder = new Palette.Builder((Bitmap) obj);
                // Palette work runs on the AsyncTask thread pool. Its result goes to a
                // TaggedDelegate tagged 8 for mode 0 or 9 for mode 1.
                paletteBuilder.generate(new TaggedDelegate(8, this)::onPaletteGenerated);
                break;
            case 1:
                Palette.Builder paletteBuilder2 = new Palette.Builder((Bitmap) obj);
                paletteBuilder2.generate(new TaggedDelegate(9, this)::onPaletteGenerated);
                break;
            default:
                Drawable drawable = (Drawable) obj;
                WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
                // The container is made visible (0) before its sticker image is set.
                wallpaperDetailsActivity.draggableContainer.setVisibility(0);
                DraggableContainerView draggableContainerView = wallpaperDetailsActivity.draggableContainer;
                draggableContainerView.getStickerView().setImageDrawable(drawable);
                // An empty stickerColor leaves the sticker color unchanged. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                if (!((WallpaperItem) wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex)).stickerColor.equals("")) {
                    DraggableContainerView draggableContainerView2 = wallpaperDetailsActivity.draggableContainer;
                    if (draggableContainerView2 != null) {
                        draggableContainerView2.setStickerColor(Color.parseColor(((WallpaperItem) wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex)).stickerColor));
                        break;
                    }
                }
                break;
        }
    }
}
