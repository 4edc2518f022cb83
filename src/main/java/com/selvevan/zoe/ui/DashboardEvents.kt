/*
 * Declares the closed set of dashboard requests, each carrying its billing inputs and a callback
 * through which the handler returns the result.
 */
package com.selvevan.zoe.ui

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.SkuResponse

sealed class DashboardEvents {
    class LoadPurchases(val skuType: String, val resultCallback: (Purchase.PurchasesResult) ->  Unit) : DashboardEvents()
    class LoadBillingData(val skuParams: SkuDetailsParams, val skuIds: SkuIds, val skuCallback: (SkuResponse, isCredits: Boolean) -> Unit) : DashboardEvents()
}
