/*
 * Holds one prediction result for a user, tagged with its test group, as a JSON-mapped value.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredictionDTO(
    @param:Json(name = "predictedValue")
    val predictedValue: String?,
    @param:Json(name = "userId")
    val userId: String,
    @param:Json(name = "abTestGroup")
    val abTestGroup: String
)
