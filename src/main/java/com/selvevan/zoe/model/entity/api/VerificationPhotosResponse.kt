/*
 * Reads a presigned URL and a list of verification images, each parsed as a VerificationPhoto.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationPhotosResponse(
    @Json(name = "pre_signed_url") val url: String,
    @Json(name = "images") val imageList: List<VerificationPhoto>
)
