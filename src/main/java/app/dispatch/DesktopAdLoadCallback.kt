package app.dispatch

import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity

/**
 * Load callback of the desktop screen's interstitial (DesktopAdDialogListener 0, a path the screen
 * never opens): either way the progress bar is hidden and the image is saved; a loaded ad is shown
 * first.
 */
internal class DesktopAdLoadCallback(val activity: DesktopActivity, val mode: Int) : a3.InterstitialAdLoadCallback() {

    /**
     * A failed ad still leads to loadImage, so the image is saved either way.
     */
    override fun onAdFailedToLoad(adError: O2.LoadAdError) {
        activity.progressIndicator.visibility = View.GONE
        activity.loadImage()
    }

    /**
     * The ad is cast without a null check, and loadImage runs right after show(), not when the ad
     * closes.
     */
    override fun onAdLoaded(interstitialAd: Any?) {
        activity.progressIndicator.visibility = View.GONE
        (interstitialAd as ads.InterstitialAd).show(activity)
        activity.loadImage()
    }
}
