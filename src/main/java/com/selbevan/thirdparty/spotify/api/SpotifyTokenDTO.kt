/*
 * Holds an access token and its expiry, both required in the JSON.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyTokenDTO(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int
)
