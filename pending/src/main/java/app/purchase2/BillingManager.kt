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
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var offering: Offering

    init {
        context.getSharedPreferences("status_app", Context.MODE_PRIVATE).edit()
        Purchases.sharedInstance.getOfferings(
            TaggedDelegate(13, this),
        )
    }

    /**
     * A null pkg throws NullPointerException before any purchase flow starts.
     */
    fun purchase(activity: Activity, pkg: Package?) {
        Purchases.sharedInstance.purchase(
            PurchaseParams.Builder(activity, pkg!!).build(),
            PurchaseResultListener(activity, this),
        )
    }

    companion object {
        @JvmField
        var ready: Boolean = false
    }
}
