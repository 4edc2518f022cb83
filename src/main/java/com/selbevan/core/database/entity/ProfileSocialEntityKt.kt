package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileSocialDTO

/**
 * Instagram falls back to instagramTemp; a missing Spotify becomes a disconnected default.
 */
fun ProfileSocialDTO.toEntity() = ProfileSocialEntity(
    facebook = this.facebook,
    spotify = this.spotify?.toEntity() ?: ProfileSpotifyEntity(),
    instagram = this.instagram ?: this.instagramTemp,
    snapchat = this.snapchat,
    kik = this.kik
)
