/*
 * Groups month, quarter and year SkuDetails from the billing library into one SkuResponse.
 */
package com.selvevan.zoe.model.entity.api

import com.android.billingclient.api.SkuDetails

data class PremiumSkuResponse(
    val monthSku: SkuDetails,
    val quarterSku: SkuDetails,
    val yearSku: SkuDetails
) : SkuResponse
