/*
 * Switches a wallpaper page between its imageName and modeImage files on each click. The shared
 * hasCachedImage flag on WallpaperDetailsActivity records which file is shown, and
 * BitmapToggleTarget puts the new bitmap in place. BlurToggleClickListener reads the same flag to
 * pick the file it blurs. After the switch, a second bitmap load for the activity's current item
 * goes to DetailsHolder.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import app.config.ApiConfig;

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
        // true means modeImage is showing, so the flag is cleared and imageName is loaded into
        // BitmapToggleTarget mode 0. The progress bar is shown only on the other path.
        if (wallpaperDetailsActivity.hasCachedImage) {
            wallpaperDetailsActivity.hasCachedImage = false;
            // position, not currentIndex, picks the file, so the page this listener belongs to is
            // the one updated.
            RequestBuilder fullRequest = Glide.with(pagerAdapter.context).asBitmap().load(ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).imageName);
            fullRequest.into(new BitmapToggleTarget(this, 0));
        } else {
            // BitmapToggleTarget hides it again when the bitmap arrives.
            this.progressBar.setVisibility(View.VISIBLE);
            ((WallpaperDetailsActivity) pagerAdapter.source).hasCachedImage = true;
            RequestBuilder thumbnailRequest = Glide.with(pagerAdapter.context).asBitmap().load(ApiConfig.baseUrl + "/images/" + ((WallpaperDetailsActivity) pagerAdapter.source).wallpaperList.get(this.position).modeImage);
            thumbnailRequest.into(new BitmapToggleTarget(this, 1));
        }
        // Uses the flag as just flipped: a thumbnail is chosen only when prime is "0" and
        // the flag is now true; otherwise the full image.
        String currentUrl = wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).prime.equals("0") && wallpaperDetailsActivity.hasCachedImage ? ApiConfig.baseUrl + "/images/" + wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).modeImage : ApiConfig.baseUrl + "/images/" + wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).imageName;
        // Worked case: with prime "0" and the flag false before the click, the flag becomes true,
        // so this load and the page load both use modeImage. With prime "1", the page shows
        // modeImage but this load fetches imageName. This load uses currentIndex, while the page
        // loads above use position.
        Glide.with(MyApplication.instance).asBitmap().load(currentUrl).into(new DetailsHolder(wallpaperDetailsActivity, 0));
    }
}
