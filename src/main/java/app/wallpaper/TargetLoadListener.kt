package app.wallpaper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.config.ApiConfig
import app.dispatch.BitmapResultTarget
import app.dispatch.DetailImageTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity

/**
 * Listener of a details page's full image; kind 2 (target a DetailImageTarget) hides the page's
 * loading views once the image is ready and fetches it again as a bitmap for BitmapResultTarget
 * kind 1, which keeps it as the screen's background bitmap.
 */
class TargetLoadListener(val kind: Int, val target: Any) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Other kinds do nothing but still return false.
        when (kind) {
            2 -> {
                val owner = this.target as DetailImageTarget
                owner.placeholderLayout.visibility = View.GONE
                owner.progressBar.visibility = View.GONE
                // The page owner's source must be WallpaperDetailsActivity. Its wallpaperList,
                // indexed by the page position, gives the image name for the bitmap.
                val activity = owner.owner.source as WallpaperDetailsActivity
                @Suppress("UNCHECKED_CAST")
                val bitmapTarget = BitmapResultTarget(1, owner) as Target<Bitmap>
                // The listener only receives a Drawable, so the bitmap comes from a separate
                // asBitmap request.
                Glide.with(owner.owner.context).asBitmap()
                    .load(ApiConfig.baseUrl + "/images/" + activity.wallpaperList[owner.position].imageName)
                    .into(bitmapTarget)
            }
        }
        // false lets Glide still put the image into the page's view.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // false leaves the failure to Glide. The loading views stay visible, because only
        // onResourceReady hides them.
        return false
    }
}
