package app.dispatch

import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity

/**
 * Load callback of the video screen's download interstitial (DialogClickListener 1, a path the
 * screen never opens): the loading layout is hidden; a loaded ad is shown and the download runs
 * when it closes (WallpaperAdCallback 1).
 */
internal class DownloadAdLoadListener(val activity: VideoWallpaperActivity, val mode: Int) : a3.b_2() {

    override fun b(adError: O2.j) {
        activity.loadingLayout?.visibility = View.GONE
    }

    override fun c(interstitialAd: Any?) {
        val ad = interstitialAd as a3.a
        activity.loadingLayout?.visibility = View.GONE
        ad.c(activity)
        ad.b(WallpaperAdCallback(activity, 1))
    }
}
