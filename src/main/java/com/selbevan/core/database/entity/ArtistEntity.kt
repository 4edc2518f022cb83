/*
 * Holds one artist's fields, each nullable and defaulting to null, with a Moshi JSON adapter
 * generated for it.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity()
@JsonClass(generateAdapter = true)
data class ArtistEntity(
    val id: String? = null,
    val name: String? = null,
    val uri: String? = null,
    val genre: String? = null,
    val coverUrl: String? = null,
)
