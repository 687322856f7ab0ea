// Stand-in for Picasso (not served here) under the invented name used by the home slider page
// (app/dispatch/ImagePagerAdapter.kt kind 1): ImageLoader.instance() = Picasso.get(), load(url)
// gives a request with a placeholder, centre-crop options and fit(), into(ImageView) shows it.
// The loading itself is done with Glide.
package app.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader instance() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static final class DecodeOptions {
        public boolean centered;
        public int gravity;
    }

    public static final class Request {
        public final String url;
        public Drawable placeholder;
        public final DecodeOptions decodeOptions = new DecodeOptions();
        // Glide always sizes the image to its view, so fit() needs nothing more.
        public boolean resizeToTarget;

        Request(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
            // Gravity is ignored here: Glide's centerCrop always crops around the centre, unlike
            // Picasso's centerCrop(gravity).
            if (decodeOptions.centered) {
                request = request.centerCrop();
            }
            request.into(view);
        }
    }
}
