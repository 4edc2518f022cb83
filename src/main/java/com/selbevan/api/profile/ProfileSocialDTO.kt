package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The social accounts linked to a profile: whether Facebook is connected, the Instagram name and
 * the Spotify data.
 */
@JsonClass(generateAdapter = true)
data class ProfileSocialDTO(
    @Json(name = "facebook") @JvmField val facebook: Boolean = false,
    @Json(name = "instagram") @JvmField val instagram: String? = null,
    @Json(name = "spotify") @JvmField val spotify: ProfileSpotifyDTO? = null,
)
