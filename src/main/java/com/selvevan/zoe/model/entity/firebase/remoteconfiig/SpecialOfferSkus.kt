/*
 * Holds the SKU strings for the trial, discount and intro offers and an optional admin SKU, read
 * from JSON by Moshi.
 */
package com.selvevan.zoe.model.entity.firebase.remoteconfiig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOfferSkus(
    @Json(name = "trial")
    val trial: String,
    @Json(name = "discount")
    val discount: String,
    @Json(name = "intro")
    val intro: String,
    @Json(name = "admin")
    val admin: String?
)
