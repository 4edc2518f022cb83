/*
 * Carries the body of a boost purchase POST: store purchase token, product, whole-number price,
 * currency and duration, all of them required.
 */
package com.selbevan.api.premium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BoostPurchaseRequestDTO(
    @Json(name = "purchase_token") val purchaseToken: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "price") val price: Long,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "duration") val duration: String,
)
