/*
 * Maps one photo record in the Firebase Realtime Database onto four mutable properties, each with
 * a default value.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Stored keys with no matching property are ignored when data is read into this class.
 */
@IgnoreExtraProperties
data class FirebaseInstagramPhoto(
        @get:PropertyName("small") @set:PropertyName("small") var small: String = "",
        @get:PropertyName("large") @set:PropertyName("large") var large: String = "",
        @get:PropertyName("url") @set:PropertyName("url") var url: String = "",
        @get:PropertyName("showMore") @set:PropertyName("showMore") var showMore: Boolean = false
)
