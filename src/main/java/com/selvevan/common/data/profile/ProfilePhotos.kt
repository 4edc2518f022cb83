/*
 * Groups a profile's photos by source into profile, Instagram and album lists, each null rather
 * than empty when its key is absent.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePhotos(
    @Json(name = "profile") val profile: List<ProfilePhoto>? = null,
    @Json(name = "instagram") val instagram: List<InstagramPhoto>? = null,
    @Json(name = "album") val album: List<AlbumPhoto>? = null
)
