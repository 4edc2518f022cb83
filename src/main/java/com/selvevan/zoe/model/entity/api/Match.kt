package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A match from the matches endpoint. photos and privatePhotosAccess stay null when the server
 * leaves them out.
 */
@JsonClass(generateAdapter = true)
data class Match(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "photos") val photos: List<Photo>?,
    @Json(name = "has_access_to_private_photos") val privatePhotosAccess: Boolean?
)
