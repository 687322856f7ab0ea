/*
 * Handles clicks on the paywall controls, with the index fixed at construction choosing the
 * action. Indexes 0, 1 and 2 buy the lifetime, monthly or annual package from the owner's
 * BillingManager offering. Any other index restores purchases. A purchase needs the offering to be
 * loaded before the click; otherwise only a toast appears. Restore results go to two
 * RestoreCallback objects, one for the error path and one for the success path.
 */
package app.purchase

import android.view.View
import android.widget.Toast
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith

class OfferingClickListener(private val owner: PaywallDialogController, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // run makes the BillingManager the receiver, so offering and purchase resolve on
                // it.
                owner.billing.run {
                    // The safe call covers both a missing offering and a missing package, and
                    // either case shows the toast.
                    if (offering?.lifetime != null) {
                        purchase(
                            context = owner.activity,
                            packageToPurchase = offering!!.lifetime
                        )
                    } else {
                        Toast.makeText(owner.activity, "No Offerings - Please download the app from play-store", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            1 -> {
                owner.billing.run {
                    if (offering?.monthly != null) {
                        purchase(
                            context = owner.activity,
                            packageToPurchase = offering!!.monthly
                        )
                    } else {
                        Toast.makeText(owner.activity, "No Offerings - Please download the app from play-store", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            2 -> {
                owner.billing.run {
                    if (offering?.annual != null) {
                        purchase(
                            context = owner.activity,
                            packageToPurchase = offering!!.annual
                        )
                    } else {
                        Toast.makeText(owner.activity, "No Offerings - Please download the app from play-store", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                // The error callback gets index 0 and the success callback index 1, matching the
                // branches in RestoreCallback.invoke.
                Purchases.sharedInstance.restorePurchasesWith(RestoreCallback(owner, 0), RestoreCallback(owner, 1))
            }
        }

    }
}
