/*
 * Handles the result of an interstitial ad load for the wallpaper screens, and mode chooses what
 * follows. Mode 0 only stores the loaded ad on the details activity so it can be shown later, and
 * clears it on failure. Modes 1 and 2 show the ad as soon as it loads and hand its close to
 * DelayedActivityAction; any other mode does the same for the video activity through
 * WallpaperAdCallback. Modes 0 to 2 need a WallpaperDetailsActivity and all other modes a
 * VideoWallpaperActivity, and a mismatched activity throws on the cast.
 */
package app.dispatch

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity

internal class InterstitialAdCallback(
    val activity: AppCompatActivity,
    val mode: Int,
) : a3.InterstitialAdLoadCallback() {

    private fun ignoreLoadError(adError: O2.LoadAdError) {}

    override fun onAdFailedToLoad(adError: O2.LoadAdError) {
        // On failure the flow goes on without an ad; modes above 2 do nothing here, so the video
        // screen's loading layout keeps whatever state it had.
        when (mode) {
            0 -> {
                (activity as WallpaperDetailsActivity).interstitialAd = null
            }
            1 -> {
                val detailsActivity = activity as WallpaperDetailsActivity
                // Only an image item takes this path, and currentIndex must lie inside
                // wallpaperList or the lookup throws.
                if (detailsActivity.wallpaperList[detailsActivity.currentIndex].type.equals("image")) {
                    detailsActivity.loadingLayout.visibility = View.VISIBLE
                    if (detailsActivity.draggableContainer.visibility == View.VISIBLE) {
                        WallpaperDetailsActivity.captureScreenshot(detailsActivity)
                    }
                    else {
                        detailsActivity.showDefaultBackground()
                    }
                }
            }
            2 -> {
                (activity as WallpaperDetailsActivity).continueAfterAd()
            }
            else -> {}
        }
    }

    override fun onAdLoaded(interstitialAd: Any?) {
        // The cast throws if the loaded object is null or is not this ad type.
        val ad = interstitialAd as ads.InterstitialAd
        when (mode) {
            0 -> {
                (activity as WallpaperDetailsActivity).interstitialAd = ad
            }
            1 -> {
                val detailsActivity = activity as WallpaperDetailsActivity
                detailsActivity.loadingLayout.visibility = View.GONE
                // The ad is shown right after loading, then DelayedActivityAction is attached to
                // apply the image once the ad is closed.
                ad.show(detailsActivity)
                ad.setFullScreenContentCallback(DelayedActivityAction(detailsActivity, 1))
            }
            2 -> {
                val detailsActivity = activity as WallpaperDetailsActivity
                detailsActivity.loadingLayout.visibility = View.GONE
                ad.show(detailsActivity)
                ad.setFullScreenContentCallback(DelayedActivityAction(detailsActivity, 0))
            }
            else -> {
                val videoActivity = activity as VideoWallpaperActivity
                videoActivity.loadingLayout!!.visibility = View.GONE
                ad.show(videoActivity)
                ad.setFullScreenContentCallback(WallpaperAdCallback(videoActivity, 0))
            }
        }
    }
}
