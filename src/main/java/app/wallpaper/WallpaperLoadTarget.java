package app.wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import app.config.ApiConfig;
import app.quote.WallpaperItem;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * The first step of applying a wallpaper pair. Its bitmap becomes the home-screen image, and it
 * then starts the load of the matching lock-screen image.
 */
public final class WallpaperLoadTarget extends CustomTarget<Bitmap>
{

    public final WallpaperAdapter host;

    public final WallpaperViewHolder viewHolder;

    /**
     * Index into host.items. It must still be valid when the load completes, because it is read
     * inside onResourceReady.
     */
    public final int position;

    public WallpaperLoadTarget(final int position, final WallpaperViewHolder viewHolder, final WallpaperAdapter host)
    {
        super();
        this.host = host;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    /**
     * Nothing is done when the load is cleared.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition)
    {
        // Loads the second image of the pair, then sets both as wallpapers
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with((Activity) host.context).asBitmap().load(ApiConfig.baseUrl + "/images/duo/" + ((WallpaperItem) host.items.get(position)).imageName);

        request.into(new WallpaperSetTarget(host, resource, viewHolder));
    }

}
