package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import app.quote.WallpaperItem;
import app.wrapper.TaggedDelegate;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView;

/**
 * Load target feeding WallpaperDetailsActivity. Modes 0 and 1 expect a Bitmap and start palette
 * extraction; every other mode expects a Drawable used as the sticker.
 */
public final class DetailsHolder extends z1.b_2 {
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
    public final void j(Drawable drawable) {
        int mode = this.mode;
    }

    @Override
    public final void k(Object obj, A1.d_2 transition) {
        switch (this.mode) {
            case 0:
                m0.e_2 paletteBuilder = new m0.e_2((Bitmap) obj);
                // Palette work runs on the AsyncTask thread pool. Its result goes to a
                // TaggedDelegate tagged 8 for mode 0 or 9 for mode 1.
                new m0.d_2(paletteBuilder, new TaggedDelegate(8, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paletteBuilder.a);
                break;
            case 1:
                m0.e_2 paletteBuilder2 = new m0.e_2((Bitmap) obj);
                new m0.d_2(paletteBuilder2, new TaggedDelegate(9, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paletteBuilder2.a);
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
