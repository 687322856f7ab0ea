package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;

/**
 * The second step of applying a wallpaper pair. It receives the lock-screen image after
 * WallpaperLoadTarget has already loaded the home-screen one.
 */
public final class WallpaperSetTarget extends CustomTarget<Bitmap>
{

    public final WallpaperAdapter host;

    public final WallpaperViewHolder viewHolder;

    /**
     * The image loaded first. It is kept here so both images can be applied together once the
     * second load finishes.
     */
    public final Bitmap sourceBitmap;

    public WallpaperSetTarget(final WallpaperAdapter host, final Bitmap bitmap, final WallpaperViewHolder viewHolder)
    {
        super();
        this.host = host;
        this.sourceBitmap = bitmap;
        this.viewHolder = viewHolder;
    }

    /**
     * Nothing is done when the load is cleared, so the views keep their current state.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition)
    {
        Activity act = (Activity) host.context;

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(act);

        // First image goes to the home screen, second to the lock screen
        try {
            // FLAG_SYSTEM is the home screen. The boolean true allows the image to be used as a
            // restore point.
            wallpaperManager.setBitmap(sourceBitmap, null, true, WallpaperManager.FLAG_SYSTEM);

            // FLAG_LOCK is the lock screen. It runs only if the home-screen call did not throw.
            wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK);

            Toast.makeText(act, "Wallpaper was set successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Both overlays are hidden even when an IOException was caught above; the toast is not
        // shown then.
        viewHolder.loadingLayout.setVisibility(View.GONE);

        viewHolder.placeholderLayout.setVisibility(View.GONE);
    }

}
