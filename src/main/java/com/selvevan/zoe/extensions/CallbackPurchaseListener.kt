/*
 * Adapts the billing client's purchase-update listener to a callback that receives the purchases
 * and a success flag.
 */
package com.selvevan.zoe.extensions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class CallbackPurchaseListener(private val callback: (List<Purchase>, Boolean) -> Unit) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK code with a null list falls through to the failure branch, and a user cancel calls
        // nothing, so the callback may never run.
        if(result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            callback(purchases, true)
        } else if(result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancelled by the user, nothing to report
        } else {
            callback(emptyList(), false)
        }
    }

}
