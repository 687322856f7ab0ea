/*
 * Handles the callback for a BillingManager purchase, reporting both outcomes with toasts: the
 * activity is used on success and the manager's context on error.
 */
package app.purchase2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Post-purchase listener: once any entitlement is active, restarts the app
 * from the splash screen; on failure shows the error message.
 */
class PurchaseResultListener(
    private val activity: Activity,
    private val purchaseManager: BillingManager,
) : PurchaseCallback {

    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        val entitlements = customerInfo.entitlements.all
        // With no entitlements, or none active, the purchase ends silently on the current screen.
        if (entitlements.isEmpty()) return
        val active = entitlements.any { (_, value) -> value.isActive }
        if (!active) return
        Toast.makeText(activity, "You have successfully Purchase", Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, and finishAffinity
        // then closes this task's activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    /**
     * userCancelled is ignored, so a cancellation also shows its error message.
     */
    override fun onError(purchasesError: PurchasesError, userCancelled: Boolean) {
        Toast.makeText(purchaseManager.context, " " + purchasesError.message, Toast.LENGTH_SHORT)
            .show()
    }
}
