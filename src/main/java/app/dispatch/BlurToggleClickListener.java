/*
 * Handles a click on a wallpaper page by cycling its image through plain, light-blur and
 * strong-blur states. The cycle state lives on WallpaperDetailsActivity in hasLoadedImage and
 * clickCount, so every blur listener on that activity shares it. hasCachedImage, which
 * WallpaperToggleClickListener flips, decides whether this page's modeImage or imageName file is
 * used. Blurred bitmaps go to BlurredBitmapTarget, while the plain image goes straight into the
 * view with BlurUrlImageListener attached.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;

import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

import jp.wasabeef.glide.transformations.BlurTransformation;

public final class BlurToggleClickListener implements View.OnClickListener {
    public final ImagePagerAdapter owner;
    public final int position;
    public final ImageView imageView;

    public BlurToggleClickListener(ImagePagerAdapter owner, int position, ImageView imageView) {
        this.owner = owner;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        ImagePagerAdapter pagerAdapter = this.owner;
        WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) pagerAdapter.source;
        // This is the plain-reload step. Starting from hasLoadedImage false and clickCount 0,
        // clicks give light blur, then strong blur, then this plain reload, and the next click
        // blurs lightly again.
        if (wallpaperDetailsActivity.hasLoadedImage) {
            wallpaperDetailsActivity.hasLoadedImage = false;
            // Uses the same file choice as blurUrl below. The plain load runs through the
            // application context rather than the adapter's.
            String imageUrl = wallpaperDetailsActivity.hasCachedImage ? ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).modeImage : ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).imageName;
            RequestBuilder plainRequest = Glide.with(MyApplication.instance).load(imageUrl).centerCrop();
            ((RequestBuilder) plainRequest.dontAnimate()).listener(new BlurUrlImageListener(this, imageUrl)).into(this.imageView);
            return;
        }
        String blurUrl = wallpaperDetailsActivity.hasCachedImage ? ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).modeImage : ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).imageName;
        // clickCount 0 means no blur yet: it becomes 1 and the light blur from BLUR_R and BLUR_S
        // applies.
        int pendingCount = ((WallpaperDetailsActivity) pagerAdapter.source).clickCount;
        if (pendingCount == 0) {
            wallpaperDetailsActivity.clickCount = 1;
            // The two preference values become BlurTransformation's radius and sampling. asBitmap
            // makes the result a Bitmap, which is the type BlurredBitmapTarget accepts.
            RequestBuilder blurRequest = Glide.with(pagerAdapter.context).asBitmap().load(blurUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(((WallpaperDetailsActivity) pagerAdapter.source).preferenceStore.getIntPreference("BLUR_R"), ((WallpaperDetailsActivity) pagerAdapter.source).preferenceStore.getIntPreference("BLUR_S"))));
            blurRequest.into(new BlurredBitmapTarget(this, 0));
        } else {
            // A second blur click sets hasLoadedImage and resets clickCount to 0, so the next
            // click restores the plain image.
            wallpaperDetailsActivity.hasLoadedImage = true;
            ((WallpaperDetailsActivity) pagerAdapter.source).clickCount = 0;
            RequestBuilder strongBlurRequest = Glide.with(pagerAdapter.context).asBitmap().load(blurUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(((WallpaperDetailsActivity) pagerAdapter.source).preferenceStore.getIntPreference("BLUR_R_2"), ((WallpaperDetailsActivity) pagerAdapter.source).preferenceStore.getIntPreference("BLUR_S_2"))));
            // Mode 1 runs the same code as mode 0 in BlurredBitmapTarget, so both blur levels end
            // up stored as backgroundBitmap.
            strongBlurRequest.into(new BlurredBitmapTarget(this, 1));
        }
    }
}
