/*
 * Carries linked social account fields through a Moshi generated adapter; each field is nullable
 * and becomes null when its key is absent. spotifyId reads the spotify_token key.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Social(
    @Json(name = "facebook_id") val facebookId: String? = null,
    @Json(name = "instagram_id") val instagramId: String? = null,
    @Json(name = "instagram_name") val instagramName: String? = null,
    @Json(name = "spotify_token") val spotifyId: String? = null,
    @Json(name = "spotify_name") val spotifyName: String? = null,
)
