/*
 * Holds one relation record decoded by Moshi's generated adapter, which maps snake_case JSON keys
 * onto Kotlin properties. Each Boolean flag falls back to false when its key is absent, and only
 * date and status have no default.
 */
package com.selvevan.zoe.model.entity.api

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelationEntity(
    @Json(name = "likes_me") val likesMe: Boolean = false,
    @Json(name = "liked_her") val likedHer: Boolean = false,
    @Json(name = "disliked_her") val dislikedHer: Boolean = false,
    @Json(name = "unmatched") val unmatched: Boolean = false,
    @Json(name = "matched") val matched: Boolean = false,
    @Json(name = "powerlikes_me") val powerLikesMe: Boolean = false,
    @Json(name = "powerliked_her") val powerLikedHer: Boolean = false,
    @Json(name = "date") val date: Date?,
    @Json(name = "unhide_like") val unhideLike: Boolean = false,
    @Json(name = "status") val status: String?

)
