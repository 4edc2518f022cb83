/*
 * A purchase listener that ignores every update, for callers that must pass a listener but want no
 * result.
 */
package com.selvevan.zoe.extensions

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

object EmptyPurchaseListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
    }

}
