// Stand-in for RevenueCat's Kotlin helper Purchases.restorePurchasesWith(onError, onSuccess).
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit,
) {
    val errorBlock = onError
    val successBlock = onSuccess
    restorePurchases(object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) = successBlock(customerInfo)
        override fun onError(error: PurchasesError) = errorBlock(error)
    })
}
