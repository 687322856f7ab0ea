/*
 * Requests the store offerings when constructed and starts purchases through the shared Purchases
 * instance, passing each result to a PurchaseResultListener that holds both the activity and this
 * manager.
 */
package app.purchase2

import android.app.Activity
import android.content.Context
import app.wrapper.TaggedDelegate
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases

class BillingManager(val context: Context) {
    /**
     * The current offering, null until the offerings have arrived.
     */
    var offering: Offering? = null

    init {
        context.getSharedPreferences("status_app", Context.MODE_PRIVATE).edit()
        // Runs on every construction, so each new BillingManager issues its own offerings request,
        // answered through TaggedDelegate.
        Purchases.sharedInstance.getOfferings(
            TaggedDelegate(13, this),
        )
    }

    /**
     * A null packageToPurchase throws NullPointerException before any purchase flow starts.
     */
    fun purchase(context: Activity, packageToPurchase: Package?) {
        Purchases.sharedInstance.purchase(
            PurchaseParams.Builder(context, packageToPurchase!!).build(),
            PurchaseResultListener(context, this),
        )
    }

    companion object {
        @JvmField
        var ready: Boolean = false
    }
}
