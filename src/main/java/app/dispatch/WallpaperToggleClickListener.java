package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.quote.WallpaperItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import app.config.ApiConfig;

/**
 * Click handler that flips the activity's hasCachedImage flag and loads either the full image or
 * the thumbnail into the page.
 */
public final class WallpaperToggleClickListener implements View.OnClickListener {
    public final ImagePagerAdapter owner;
    public final int position;
    public final ImageView imageView;
    public final RelativeLayout placeholderLayout;
    public final LinearProgressIndicator progressBar;

    public WallpaperToggleClickListener(ImagePagerAdapter owner, int position, ImageView imageView, RelativeLayout placeholderLayout, LinearProgressIndicator progressBar) {
        this.owner = owner;
        this.position = position;
        this.imageView = imageView;
        this.placeholderLayout = placeholderLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        ImagePagerAdapter pagerAdapter = this.owner;
        WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) pagerAdapter.source;
        int i = this.position;
        // When the flag is set it is cleared and the full image is loaded; otherwise the flag is
        // set and the thumbnail loads with the progress bar shown.
        if (wallpaperDetailsActivity.hasCachedImage) {
            wallpaperDetailsActivity.hasCachedImage = false;
            RequestBuilder fullRequest = Glide.with(pagerAdapter.context).asBitmap().load(ApiConfig.baseUrl + "/images/" + ((WallpaperItem) ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(i)).imageName);
            fullRequest.into(new BitmapToggleTarget(this, 0));
        } else {
            // 0 is View.VISIBLE; BitmapToggleTarget hides it again when the bitmap arrives.
            this.progressBar.setVisibility(0);
            ((WallpaperDetailsActivity) pagerAdapter.source).hasCachedImage = true;
            RequestBuilder thumbnailRequest = Glide.with(pagerAdapter.context).asBitmap().load(ApiConfig.baseUrl + "/images/" + ((WallpaperItem) ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(i)).modeImage);
            thumbnailRequest.into(new BitmapToggleTarget(this, 1));
        }
        WallpaperDetailsActivity wallpaperDetailsActivity2 = (WallpaperDetailsActivity) pagerAdapter.source;
        // Uses the flag as just flipped: a thumbnail is chosen only when prime is "0" and
        // the flag is now true; otherwise the full image.
        String currentUrl = ((WallpaperItem) wallpaperDetailsActivity2.wallpaperList.get(wallpaperDetailsActivity2.currentIndex)).prime.equals("0") && wallpaperDetailsActivity2.hasCachedImage ? ApiConfig.baseUrl + "/images/" + ((WallpaperItem) wallpaperDetailsActivity2.wallpaperList.get(wallpaperDetailsActivity2.currentIndex)).modeImage : ApiConfig.baseUrl + "/images/" + ((WallpaperItem) wallpaperDetailsActivity2.wallpaperList.get(wallpaperDetailsActivity2.currentIndex)).imageName;
        // Reloads the current item's chosen image for the activity through DetailsHolder mode 0.
        Glide.with(MyApplication.x).asBitmap().load(currentUrl).into(new DetailsHolder(wallpaperDetailsActivity2, 0));
    }
}
