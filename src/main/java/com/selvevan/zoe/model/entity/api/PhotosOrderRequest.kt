/*
 * Moshi request body with two lists of photo ids, public and private, each sent as a JSON array in
 * the order given.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotosOrderRequest(
    @Json(name = "public_photos")
    val publicPhotos: List<Long>,

    @Json(name = "private_photos")
    val privatePhotos: List<Long>
)
