/*
 * Sends a purchase's package, subscription and token as JSON.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * skuId is written under the subscription_id key.
 */
@JsonClass(generateAdapter = true)
data class PremiumPurchaseRequest(
        @Json(name = "package_name") val packageName: String,
        @Json(name = "subscription_id") val skuId: String,
        @Json(name = "purchase_token") val purchaseToken: String
)
