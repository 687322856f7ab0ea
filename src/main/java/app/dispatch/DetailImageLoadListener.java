/*
 * Watches the drawable load of a wallpaper page's full image. When it lands, the page's
 * placeholder and progress bar are hidden and the same image is requested again as a bitmap for
 * BitmapResultTarget mode 2. A failure changes nothing.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import app.config.ApiConfig;

public final class DetailImageLoadListener implements RequestListener<Drawable> {
    public final ImagePagerAdapter owner;
    public final RelativeLayout placeholderLayout;
    public final LinearProgressIndicator progressBar;
    /**
     * Index into the activity's wallpaperList for this page. It must still be valid when the image
     * finishes loading, because get() runs at that point.
     */
    public final int position;

    public DetailImageLoadListener(ImagePagerAdapter owner, RelativeLayout placeholderLayout, LinearProgressIndicator progressBar, int position) {
        this.owner = owner;
        this.placeholderLayout = placeholderLayout;
        this.progressBar = progressBar;
        this.position = position;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Both placeholder and progress bar go away as soon as any image is ready.
        this.placeholderLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        ImagePagerAdapter pagerAdapter = this.owner;
        // asBitmap() asks Glide for a bitmap of the full image at this position, for BitmapResultTarget
        // mode 2.
        RequestBuilder bitmapRequest = Glide.with(pagerAdapter.context).asBitmap().load(ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).imageName);
        bitmapRequest.into(new BitmapResultTarget(2, this));
        // Returning false lets Glide go on to show the drawable in its target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the placeholder and progress bar stay visible and no bitmap is requested.
        // Returning false lets Glide apply its own failure handling.
        return false;
    }
}
