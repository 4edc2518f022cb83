/*
 * Sends the Spotify code as the body's "spotify_code" field.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyConnectRequest(@Json(name = "spotify_code") val code: String)
