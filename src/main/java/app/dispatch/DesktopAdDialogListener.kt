/*
 * Handles the two buttons of the desktop ad dialog: one dismisses it and starts loading an
 * interstitial ad, and any other action dismisses it and opens the pricing dialog.
 */
package app.dispatch

import android.app.Dialog
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.InterstitialAdLoader
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity
import app.purchase.PaywallDialogController

class DesktopAdDialogListener(
    val dialog: Dialog,
    val activity: DesktopActivity,
    val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.progressIndicator.visibility = View.VISIBLE
                activity.isLoading = false
                val adRequest = AdRequest.Builder().build()
                // The progress indicator is shown before the request, and the result goes to
                // DesktopAdLoadCallback in mode 0.
                InterstitialAdLoader.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, DesktopAdLoadCallback(activity, 0))
            }
            else -> {
                dialog.dismiss()
                PaywallDialogController(activity).showPricingDialog()
            }
        }
    }
}
