/*
 * Dismisses the tapped dialog and then acts by caseId. Case 0 opens the pricing dialog. Any other
 * value shows the loading layout and starts an interstitial ad load, whose outcome goes to
 * DownloadAdLoadListener.
 */
package app.dispatch

import android.app.Dialog
import android.view.View
import app.purchase.PaywallDialogController
import com.google.android.gms.internal.ads.InterstitialAdLoader
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity

class DialogClickListener(
    private val dialog: Dialog,
    private val activity: VideoWallpaperActivity,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.let {
            when(caseId) {
                0 -> {
                    dialog.dismiss()
                    PaywallDialogController(it).showPricingDialog()
                }
                else -> {
                    dialog.dismiss()
                    // This is cleared before the load. WallpaperAdCallback's non-zero case
                    // downloads only while this flag is true; otherwise it shows the no-internet
                    // toast.
                    it.adsShown = false
                    it.loadingLayout?.visibility = View.VISIBLE
                    InterstitialAdLoader.load(
                        it,
                        "DOWNLOAD_AD_UNIT_ID",
                        O2.AdRequest(
                            O2.AdRequestBuilder(0)
                        ),
                        DownloadAdLoadListener(it, 1)
                    )
                }
            }
        }
    }
}
