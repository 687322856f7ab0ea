package app.dispatch

import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity

/**
 * Load callback of the video screen's download interstitial (DialogClickListener 1, a path the
 * screen never opens): the loading layout is hidden; a loaded ad is shown and the download runs
 * when it closes (WallpaperAdCallback 1).
 */
internal class DownloadAdLoadListener(val activity: VideoWallpaperActivity, val mode: Int) : a3.InterstitialAdLoadCallback() {

    /**
     * A failed load only hides the layout; no download is started from here.
     */
    override fun onAdFailedToLoad(adError: O2.LoadAdError) {
        activity.loadingLayout?.visibility = View.GONE
    }

    override fun onAdLoaded(interstitialAd: Any?) {
        val ad = interstitialAd as ads.InterstitialAd
        activity.loadingLayout?.visibility = View.GONE
        ad.show(activity)
        // Registered after show(), so WallpaperAdCallback kind 1 runs the download when this ad is
        // closed.
        ad.setFullScreenContentCallback(WallpaperAdCallback(activity, 1))
    }
}
