package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileSocialDTO

/**
 * A missing Spotify becomes a disconnected default. The DTO carries no Snapchat or Kik name.
 */
fun ProfileSocialDTO.toEntity() = ProfileSocialEntity(
    facebook = this.facebook,
    spotify = this.spotify?.toEntity() ?: ProfileSpotifyEntity(),
    instagram = this.instagram,
    snapchat = null,
    kik = null
)
