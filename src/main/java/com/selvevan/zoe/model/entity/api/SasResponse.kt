/*
 * Reads one presigned URL from JSON, returned under the pre_signed_url key.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SasResponse(@Json(name = "pre_signed_url") val sasUrl: String)
