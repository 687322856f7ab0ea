/*
 * Runs after the plain image from BlurToggleClickListener reaches its view, and fetches the same
 * URL again as a bitmap for BitmapResultTarget mode 3.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BlurUrlImageListener implements RequestListener<Drawable> {
    public final BlurToggleClickListener owner;
    public final String url;

    public BlurUrlImageListener(BlurToggleClickListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BlurToggleClickListener blurClickListener = this.owner;
        RequestBuilder bitmapRequest = Glide.with(blurClickListener.owner.context).asBitmap().load(this.url);
        bitmapRequest.into(new BitmapResultTarget(3, this));
        // Returning false lets Glide still deliver the drawable to the image view, while the
        // bitmap request runs alongside it.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, and no bitmap fetch is started.
        return false;
    }
}
