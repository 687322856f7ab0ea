/*
 * Builds and shows two bottom-sheet dialogs on the given activity. showPricingDialog inflates the
 * pricing layout and replaces placeholder prices with store-formatted ones when the billing
 * offering is loaded. It then wires each control to an OfferingClickListener or ClickHandler,
 * which read this controller's activity, billing and helper back. showSimpleDialog shows a smaller
 * layout with one dismiss control and one action. The static mainActivity must be set before
 * showPricingDialog runs, because its inflater is dereferenced with !!.
 */
package app.purchase

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.DependencyDao
import app.dispatch.DialogDismissListener
import app.wallpaper.ClickHandler
import app.purchase2.BillingManager
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

class PaywallDialogController(
    val activity: Activity
) {
    val helper = DependencyDao(activity, 2)
    /**
     * Each controller has its own BillingManager, and OfferingClickListener reads its offering and
     * calls its purchase.
     */
    val billing = BillingManager(activity)

    companion object {
        // Shared by all controllers and null until assigned outside this class; showPricingDialog
        // throws NullPointerException while it is null.
        var mainActivity: MainActivity? = null
    }

    fun showPricingDialog() {
        val view: View = mainActivity!!.layoutInflater.inflate(R.layout.pricing_dialog, null)
        val dialog = Dialog(activity,R.style.AlertsBottomSheetDialog)
        dialog.setContentView(view)
        val imgCross: ImageView = dialog.findViewById(R.id.img_cross)
        val restoreText = dialog.findViewById<TextView>(R.id.tv_restore)
        val btnSubscribe1: LinearLayout = dialog.findViewById(R.id.btn_subscribe_1)
        val btnSubscribe2: LinearLayout = dialog.findViewById(R.id.btn_subscribe_2)
        val btnSubscribe3: LinearLayout = dialog.findViewById(R.id.btn_subscribe_3)

        val price1: TextView = dialog.findViewById(R.id.tv_price_info)
        val price2: TextView = dialog.findViewById(R.id.tv_yearly_price)
        val price3: TextView = dialog.findViewById(R.id.tv_monthly_price_2)

        val btnTermsOfUse: View = dialog.findViewById(R.id.btn_terms_of_use)

        val offerings = billing.offering

        // Replacement runs only when an offering with a lifetime package is loaded; otherwise the
        // layout's default text stays. price1 takes the monthly price, price2 the annual and
        // price3 the lifetime. If price1 reads "$2.9/month", the "$2.9" part becomes the store's
        // formatted monthly price, and text without that exact substring is left unchanged.
        if (offerings != null && offerings.lifetime != null) {
            // Replace the default prices with the store prices.

            price1.text = price1.text.toString().replace(
                "$2.9",
                offerings.monthly!!.product.price.formatted
            )
            price2.text = price2.text.toString().replace(
                "$19.9",
                offerings.annual!!.product.price.formatted
            )
            price3.text = price3.text.toString().replace(
                "$59.9",
                offerings.lifetime!!.product.price.formatted
            )


        }

        // Button 1 maps to monthly (1), button 2 to annual (2) and button 3 to lifetime (0). The
        // terms-of-use view gets index 3, which OfferingClickListener sends to the restore branch.
        btnSubscribe1.setOnClickListener(OfferingClickListener(this, 1))
        btnSubscribe2.setOnClickListener(OfferingClickListener(this, 2))
        btnSubscribe3.setOnClickListener(OfferingClickListener(this, 0))
        btnTermsOfUse.setOnClickListener(OfferingClickListener(this,3))
        restoreText.setOnClickListener(ClickHandler(this, 1, helper))

        imgCross.setOnClickListener(DialogDismissListener(dialog, 7))
        dialog.show()
    }

    fun showSimpleDialog() {
        val view: View = activity.layoutInflater.inflate(R.layout.simple_dialog, null)
        val dialog = Dialog(activity,R.style.AlertsBottomSheetDialog)
        dialog.setContentView(view)
        // Names go by role, not id: the view with id img_cross gets the ClickHandler and the one
        // with tv_restore dismisses the dialog.
        val btnSubscribe1: TextView = dialog.findViewById(R.id.img_cross)
        val imgCross: ImageView = dialog.findViewById(R.id.tv_restore)
        imgCross.setOnClickListener(DialogDismissListener(dialog, 8))
        btnSubscribe1.setOnClickListener(ClickHandler(dialog, 2,this))
        dialog.show()

    }


}
