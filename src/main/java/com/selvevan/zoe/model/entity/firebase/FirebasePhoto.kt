/*
 * Describes a photo record shared by Firebase Realtime Database and Moshi JSON, holding three size
 * URLs, an optional blurhash, and privacy and access flags.
 */
package com.selvevan.zoe.model.entity.firebase

import com.squareup.moshi.Json
import com.google.firebase.database.PropertyName

/**
 * The getter and setter annotations tie the Firebase keys is_private and blurhash to differently
 * named Kotlin properties, and the defaults make a missing key read as empty, null or false.
 */
data class FirebasePhoto(
    @Json(name = "id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null,
    @Json(name = "small")
    @get:PropertyName("small")
    @set:PropertyName("small")
    var small: String = "",
    @Json(name = "medium")
    @get:PropertyName("medium")
    @set:PropertyName("medium")
    var medium: String = "",
    @Json(name = "large")
    @get:PropertyName("large")
    @set:PropertyName("large")
    var large: String = "",
    @Json(name = "blurhash")
    @get:PropertyName("blurhash")
    @set:PropertyName("blurhash")
    var blurHash: String? = null,
    @Json(name = "is_private")
    @get:PropertyName("is_private")
    @set:PropertyName("is_private")
    var isPrivate: Boolean = false,
    @Json(name = "accessible")
    @get:PropertyName("accessible")
    @set:PropertyName("accessible")
    var accessible: Boolean = false
)
