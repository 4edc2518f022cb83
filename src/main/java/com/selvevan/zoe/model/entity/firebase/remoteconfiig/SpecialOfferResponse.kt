package com.selvevan.zoe.model.entity.firebase.remoteconfiig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.selvevan.zoe.model.enums.SpecialOfferType

/**
 * This structure is used to parse raw JSONs into a corresponding object.
 */
@JsonClass(generateAdapter = true)
data class SpecialOfferResponse(

    @Json(name = "type")
    val type: SpecialOfferType,

    @Json(name = "android_sku")
    val sku: String,

    @Json(name = "days_start")
    val startAfter: Int,

    @Json(name = "days_duration")
    val duration: Int
)
