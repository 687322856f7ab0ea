package app.dispatch;

import android.graphics.drawable.Drawable;

import app.load.LoadFailure;
import app.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Listener for the unblurred reload: after the image shows, it also fetches the same url as a
 * bitmap for BitmapResultTarget mode 3.
 */
public final class BlurUrlImageListener implements RequestListener {
    public final BlurToggleClickListener owner;
    public final String url;

    public BlurUrlImageListener(BlurToggleClickListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, z1.d_2 target, int dataSource) {
        Drawable drawable = (Drawable) resource;
        BlurToggleClickListener blurClickListener = this.owner;
        // The url is the one picked at click time, so thumbnail or full image follows
        // hasCachedImage then.
        RequestBuilder bitmapRequest = Glide.with(blurClickListener.owner.context).g().load(this.url);
        bitmapRequest.into(new BitmapResultTarget(3, this), null, bitmapRequest, C1.g_2.a);
        // false keeps Glide's default of drawing the resource into the view.
        return false;
    }

    @Override
    public final void onLoadFailed(LoadFailure obj, z1.d_2 target) {
    }
}
