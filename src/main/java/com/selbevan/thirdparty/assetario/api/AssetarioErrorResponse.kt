/*
 * Models an error body with a status code, message and error string, all three required and
 * non-null when Moshi parses it.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetarioErrorResponse(
    @Json(name = "statusCode") val statusCode: Int,
    @Json(name = "message") val message: String,
    @Json(name = "error") val error: String,
)
