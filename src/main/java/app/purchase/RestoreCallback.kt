/*
 * Serves as either the error or the success callback of restorePurchasesWith, with the index
 * chosen at construction deciding how the argument is cast. Index 0 treats it as a PurchasesError
 * and shows the restore error toast. Any other index reads CustomerInfo. If at least one
 * entitlement is active, it shows a success toast and restarts the app at SplashActivity in a
 * fresh task; otherwise it shows the same error toast.
 */
package app.purchase

import android.content.Intent
import android.widget.Toast
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import com.zennolix.app.arabic.wallpapers.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

class RestoreCallback(private val owner: PaywallDialogController, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Throws ClassCastException if the argument is not a PurchasesError.
                p1 as PurchasesError
                Toast.makeText(owner.activity, owner.activity.getString(R.string.restore_erro), Toast.LENGTH_LONG).show()
            }

            else -> {
                val customerInfo = p1 as CustomerInfo
                // all includes inactive entitlements, so a non-empty map alone does not mean a
                // restore succeeded; the isActive check below decides.
                val activeEntitlements = customerInfo.entitlements.all
                if (activeEntitlements.isNotEmpty()) {
                    if (activeEntitlements.any { it.value.isActive }) {
                        Toast.makeText(owner.activity, owner.activity.getString(R.string.restore_success), Toast.LENGTH_SHORT).show()
                        val intent = Intent(owner.activity, SplashActivity::class.java)
                        // NEW_TASK with CLEAR_TASK starts the splash screen in an empty task, and
                        // finishAffinity then finishes this activity and those below it in its
                        // affinity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        owner.activity.startActivity(intent)
                        owner.activity.finishAffinity()
                    } else {
                        Toast.makeText(owner.activity, owner.activity.getString(R.string.restore_erro), Toast.LENGTH_LONG).show()
                    }
                } else {
                    // No entitlements at all
                    Toast.makeText(owner.activity, owner.activity.getString(R.string.restore_erro), Toast.LENGTH_LONG).show()
                }
            }
        }

        return Unit
    }
}
