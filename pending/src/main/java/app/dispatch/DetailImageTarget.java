package app.dispatch;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config.ApiConfig;
import app.purchase.AppConstants;
import app.quote.WallpaperItem;
import app.request.RequestOptionsFactory;
import app.store.ConfigStore;
import app.transform.BlurTransformation;
import app.wallpaper.TargetLoadListener;
import app.wrapper.TaggedDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.R;

/**
 * Glide target for one pager page: once the first drawable arrives it starts the full-size request
 * for that position, with a blurred copy of url as its thumbnail.
 */
public final class DetailImageTarget extends z1.b_2 {
    public final ImagePagerAdapter owner;
    public final int position;
    public final String url;
    public final RelativeLayout placeholderLayout;
    public final LinearProgressIndicator progressBar;
    public final ImageView imageView;

    public DetailImageTarget(ImagePagerAdapter owner, int position, String url, RelativeLayout placeholderLayout, LinearProgressIndicator progressBar, ImageView imageView) {
        this.owner = owner;
        this.position = position;
        this.url = url;
        this.placeholderLayout = placeholderLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object obj, ConfigStore configStore) {
        // The delivered drawable is not used; only its arrival triggers the full request below.
        Drawable res = (Drawable) obj;
        ImagePagerAdapter pagerAdapter = this.owner;
        // Full image path is baseUrl + "/images/" + imageUrl of the item at this page's position,
        // not at the activity's current index.
        RequestBuilder imageRequest = Glide.with(pagerAdapter.context).load(ApiConfig.baseUrl + "/images/" + ((WallpaperItem) ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position)).imageUrl);
        // Thumbnail is loaded through the application context with BlurTransformation(5, 15), so
        // it is shown blurred until the full image replaces it.
        RequestBuilder thumbnailRequest = Glide.with(MyApplication.instance).load(this.url).a(
            RequestOptionsFactory.create(new BlurTransformation(5, 15)));
        s1.b_2 transitionOptions = new s1.b_2();
        transitionOptions.w = new TaggedDelegate(1, false);
        ((RequestBuilder) ((RequestBuilder) imageRequest.E(thumbnailRequest.F(transitionOptions)).k(AppConstants.loadDrawable(pagerAdapter.context, R.drawable.placeholder_background))).b()).C(new TargetLoadListener(2, this)).into(this.imageView);
    }

    /**
     * Nothing is cleared here; the views keep whatever they last showed.
     */
    @Override
    public final void j(Drawable drawable) {
    }
}
