/*
 * Sends one photo's URL, flags, crop and optional caption and face count as JSON.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * By default, Moshi leaves out a null caption or faces when writing.
 */
@JsonClass(generateAdapter = true)
data class PhotosRequest(
    @Json(name = "is_private") val isPrivate: Boolean,
    @Json(name = "is_album") val isAlbum: Boolean,
    @Json(name = "photo_url") val photoUrl: String,
    @Json(name = "crop") val crop: CropEntity,
    @Json(name = "caption") val caption: String?,
    @Json(name = "faces") val faces: Int?
)
