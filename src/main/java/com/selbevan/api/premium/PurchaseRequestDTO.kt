/*
 * Holds the purchase details that are serialized under snake_case JSON keys; only pricingGroup may
 * be null or absent.
 */
package com.selbevan.api.premium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseRequestDTO(
    @Json(name = "package_name") val packageName: String,
    @Json(name = "subscription_id") val skuId: String,
    @Json(name = "purchase_token") val purchaseToken: String,
    @Json(name = "pricing_group") val pricingGroup: String?
)
