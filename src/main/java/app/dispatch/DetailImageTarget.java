/*
 * Once any drawable reaches this target, it ignores that drawable and starts the load of the
 * page's full image into the page's image view. That load shows url, blurred, as a cross-fading
 * thumbnail and uses the placeholder background until something arrives. It crops the image to
 * fill the view and reports to TargetLoadListener mode 2, which receives this target.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config.ApiConfig;
import app.purchase.AppConstants;
import app.wallpaper.TargetLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public final class DetailImageTarget extends CustomTarget<Drawable> {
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
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ImagePagerAdapter pagerAdapter = this.owner;
        // Full image path is baseUrl + "/images/" + imageName of the item at this page's position,
        // not at the activity's current index.
        RequestBuilder imageRequest = Glide.with(pagerAdapter.context).load(ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).imageName);
        // BlurTransformation(5, 15) gives a radius of 5 with sampling 15. The thumbnail loads
        // through the application context, while the main request uses the adapter's context.
        RequestBuilder thumbnailRequest = Glide.with(MyApplication.instance).load(this.url).apply(
            RequestOptions.bitmapTransform(new BlurTransformation(5, 15)));
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // crossFade makes the blurred thumbnail fade in rather than appear abruptly.
        transitionOptions.crossFade();
        ((RequestBuilder) ((RequestBuilder) imageRequest.thumbnail(thumbnailRequest.transition(transitionOptions)).placeholder(AppConstants.Companion.loadDrawable(pagerAdapter.context, R.drawable.placeholder_background))).centerCrop()).listener(new TargetLoadListener(2, this)).into(this.imageView);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
