/*
 * Stores one profile photo as a Room entity that Moshi can also convert to and from JSON.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

import com.squareup.moshi.JsonClass

/**
 * Only id, large and small are required; isPrivate and accessible default to false, the rest to
 * null.
 */
@Entity
@JsonClass(generateAdapter = true)
data class ProfilePhotoEntity(
    val id: Long,
    val blur: String? = null,
    val blurHash: String? = null,
    val large: String,
    val small: String,
    val isPrivate: Boolean = false,
    val accessible: Boolean = false,
    val caption: String? = null,
    val localUri: String? = null,
)
