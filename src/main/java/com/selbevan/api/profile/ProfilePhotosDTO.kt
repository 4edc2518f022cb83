package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The photos of a profile: the public profile photos, the Instagram photos and the private album.
 * Each list may be absent.
 */
@JsonClass(generateAdapter = true)
data class ProfilePhotosDTO(
    @Json(name = "profile") @JvmField val profile: List<ProfilePhotoDTO>? = null,
    @Json(name = "instagram") @JvmField val instagram: List<InstagramPhotoDTO>? = null,
    @Json(name = "album") @JvmField val album: List<ProfilePhotoDTO>? = null,
)
