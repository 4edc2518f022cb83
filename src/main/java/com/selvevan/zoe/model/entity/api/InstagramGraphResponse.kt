/*
 * Moshi response model whose three fields are all non-null, so a missing key fails parsing; the
 * thumbnail_url key fills url.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramGraphResponse(

    @Json(name = "author_name")
    val authorName: String,

    @Json(name = "provider_name")
    val providerName: String,

    @Json(name = "thumbnail_url")
    val url: String
)
