/*
 * Carries out the action an interstitial ad was gating once the ad is dismissed. Case 0 loads the
 * image from the server's images folder and shows setWallpaper. It also stores 1 under LOAD_ADS,
 * pauses the player for non-GIF items and sends a set-count request when online. Any other caseId
 * runs the download steps, but only while the activity's adsShown flag is true; otherwise it hides
 * the loading layout and shows a no-internet toast. imagePath, preferenceStore and sizeProvider
 * must be non-null here, or the !! assertions throw.
 */
package app.dispatch

import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.R
import android.widget.Toast
import android.view.View
import app.config.ApiConfig
import app.purchase.AppConstants

class WallpaperAdCallback(
    private val activity: VideoWallpaperActivity,
    private val caseId: Int
) : O2.FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when(caseId) {
            0 -> {
                activity.let {
            if (it.imagePath!!.endsWith(
                    ".gif"
                )
            ) {
                // Only GIF paths have their spaces encoded. For example, "my cat.gif" becomes
                // baseUrl + "/images/my%20cat.gif". Other paths go to loadThumbnail unencoded.
                it.loadWallpaperImage(ApiConfig.baseUrl + "/images/" + it.imagePath!!.replace(
                    " ",
                    "%20"
                )
                )
            } else {
                it.loadThumbnail(ApiConfig.baseUrl + "/images/" + it.imagePath)
            }
            it.setWallpaper.visibility = View.VISIBLE
            it.preferenceStore!!.putIntPreference(1, "LOAD_ADS")
            if (!it.imagePath!!.endsWith(
                    ".gif"
                )
            ) {
                // The player is paused only for non-GIF items, and only if one exists.
                if (it.player != null) {
                    it.player!!.pause()
                }
            }
            // The count request goes out only while a network is connected. JsonLoadTask just
            // parses the reply.
            if (it.sizeProvider!!.isNetworkConnected()) {
                JsonLoadTask(0).execute(
                    AppConstants.setCountUrl + it.imageId
                )
            }
        }
            }
            else -> {
                activity.let {
            // DialogClickListener sets adsShown to false before loading the ad, so this branch
            // downloads only if the flag became true in the meantime.
            if (it.adsShown) {
                it.loadingLayout!!.visibility = View.VISIBLE
                if (it.imagePath!!.endsWith(".gif")) {
                    it.loadPreview(ApiConfig.baseUrl + "/images/" + it.imagePath)
                } else {
                    it.loadFullImage(ApiConfig.baseUrl + "/images/" + it.imagePath)
                }
                if (it.sizeProvider!!.isNetworkConnected()) {
                    JsonLoadTask(0).execute(
                        AppConstants.downloadCountUrl + it.imageId
                    )
                }
                if (!it.imagePath!!.endsWith(
                        ".gif"
                    )
                ) {
                    if (it.player != null) {
                        it.player!!.pause()
                    }
                }
            } else {
                it.loadingLayout?.visibility = View.GONE
                Toast.makeText(
                    it,
                    it.getString(R.string.ay_nointernet_text),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
            }
        }
    }
}
