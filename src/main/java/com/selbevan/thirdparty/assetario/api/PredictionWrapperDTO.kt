/*
 * Wraps one required PredictionDTO stored under the JSON key "prediction".
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredictionWrapperDTO(
    @Json(name = "prediction") val prediction: PredictionDTO
)
