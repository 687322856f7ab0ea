package app.dispatch

import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity

/**
 * Load callback of the desktop screen's interstitial (DesktopAdDialogListener 0, a path the screen
 * never opens): either way the progress bar is hidden and the image is saved; a loaded ad is shown
 * first.
 */
internal class DesktopAdLoadCallback(val activity: DesktopActivity, val mode: Int) : a3.b_2() {

    override fun b(adError: O2.j) {
        activity.progressIndicator.visibility = View.GONE
        activity.loadImage()
    }

    override fun c(interstitialAd: Any?) {
        activity.progressIndicator.visibility = View.GONE
        (interstitialAd as a3.a).c(activity)
        activity.loadImage()
    }
}
