/*
 * Holds one feed entry read from or written to the Firebase Realtime Database, with snake_case
 * keys mapped onto Kotlin properties.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor that Firebase
 * deserialization needs; imageUrl maps to image_preview_url.
 */
data class FirebaseRemoteFeed(
    var url: String = "",
    @get:PropertyName("photo_url")
    @set:PropertyName("photo_url")
    var photoUrl: String = "",
    var text: String = "",
    @get:PropertyName("product_id")
    @set:PropertyName("product_id")
    var productId: String? = null,
    @get:PropertyName("image_preview_url")
    @set:PropertyName("image_preview_url")
    var imageUrl: String = "",
    @get:PropertyName("bold_ranges")
    @set:PropertyName("bold_ranges")
    var boldRanges: List<FirebaseMarketBoldRanges> = listOf()
)
