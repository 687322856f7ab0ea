package app.wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import A1.d_2;
import api.ApiConfig;
import app.quote.WallpaperItem;
import z1.b_2;

/**
 * The first step of applying a wallpaper pair. Its bitmap becomes the home-screen image, and it
 * then starts the load of the matching lock-screen image.
 */
public final class WallpaperLoadTarget extends b_2
{

    public final WallpaperAdapter host;

    public final WallpaperViewHolder viewHolder;

    /**
     * Index into host.items. It must still be valid when the load completes, because it is read
     * inside k.
     */
    public final int position;

    public WallpaperLoadTarget(final int position, final WallpaperViewHolder viewHolder, final WallpaperAdapter host)
    {
        this.host = host;
        this.position = position;
        this.viewHolder = viewHolder;
        super();
    }

    /**
     * Nothing is done when the load is cleared.
     */
    @Override
    public final void j(final Drawable drawable) {
    }

    @Override
    public final void k(final Object o, final d_2 configStore)
    {
        Bitmap bitmap = (Bitmap) o;

        WallpaperAdapter wallpaperAdapter = host;

        // Loads the second image of the pair, then sets both as wallpapers
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with((Activity) wallpaperAdapter.activity).g().load(ApiConfig.baseUrl + "/images/duo/" + ((WallpaperItem) wallpaperAdapter.items.get(position)).fileName);

        request.into(new WallpaperSetTarget(wallpaperAdapter, bitmap, viewHolder), null, request, C1.g_2.a);
    }

}
