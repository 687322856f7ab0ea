package app.wallpaper

import android.app.Dialog
import android.view.View
import app.purchase.OfferingClickListener
import app.purchase.PaywallDialogController

/**
 * Clicks of the premium dialogs: kind 1 (the pricing dialog's restore text) restores purchases as
 * the pricing dialog's restore button does; kind 2 (the simple dialog's subscribe text) closes the
 * simple dialog and opens the pricing dialog.
 */
class ClickHandler(val target: Any, val kind: Int, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 1 takes the else branch, so target must be a Dialog and extra the
        // controller.
        when (kind) {
            1 -> OfferingClickListener(target as PaywallDialogController, 3).onClick(v)
            else -> {
                (target as Dialog).dismiss()
                (extra as PaywallDialogController).showPricingDialog()
            }
        }
    }
}
