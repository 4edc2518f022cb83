/*
 * Events the premium screen's logic sends outward, as a sealed hierarchy so that a when over them
 * must cover every case. Most cases carry a single message, error, page position or set of billing
 * flow parameters, while Close and ConnectBilling are singletons with no data.
 */
package com.selvevan.zoe.ui.premium

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.SkuResponse
import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class PremiumEvent {
    data class ApiError(val zoeApiError: ZoeApiError) : PremiumEvent()
    data class ShowPage(val position: Int) : PremiumEvent()
    data class AlreadyHavePremium(val message: String) : PremiumEvent()
    data class OpenPurchase(val params: BillingFlowParams) : PremiumEvent()
    data class Snackbar(val message: String) : PremiumEvent()
    data class ShowProgress(val message: String) : PremiumEvent()
    object Close : PremiumEvent()
    object ConnectBilling : PremiumEvent()
    /**
     * Bundles a SKU type, a SKU details query and the known SkuIds with two callbacks, so whoever
     * handles the event can pass purchase and SKU results back.
     */
    data class LoadBillingData(
        val skuType: String,
        val purchasesCallback: (Purchase.PurchasesResult) -> Unit,
        val skuParams: SkuDetailsParams,
        val skuIds: SkuIds,
        val skuCallback: (SkuResponse, Boolean) -> Unit
    ) : PremiumEvent()
}
