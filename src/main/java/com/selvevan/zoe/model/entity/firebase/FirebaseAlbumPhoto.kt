/*
 * Describes one album photo that is read from Firebase Realtime Database and parsed from JSON by
 * Moshi, with both mapped to the same keys.
 */
package com.selvevan.zoe.model.entity.firebase

import com.squareup.moshi.Json
import com.google.firebase.database.PropertyName

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Firebase
 * needs before it calls the var setters.
 */
data class FirebaseAlbumPhoto(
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
    @Json(name = "caption")
    @get:PropertyName("caption")
    @set:PropertyName("caption")
    var caption: String = "",
)
