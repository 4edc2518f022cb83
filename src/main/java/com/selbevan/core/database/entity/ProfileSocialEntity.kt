/*
 * Room entity for linked social accounts; Spotify alone has no default, so every construction must
 * pass one.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileSocialEntity(
    val facebook: Boolean = false,
    val spotify: ProfileSpotifyEntity,
    val instagram: String? = null,
    val snapchat: String? = null,
    val kik: String? = null,
)
