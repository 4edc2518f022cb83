/*
 * Assetario metadata PUT body: predictedValue may be null, abTestGroup must be present.
 */
package com.selbevan.api.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataDynamicPricingDTO(
    @Json(name = "predicted_value")
    val predictedValue: String?,
    @Json(name = "ab_test_group")
    val abTestGroup: String
)
