package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileSocialDTO
import com.selbevan.core.model.Social
import com.selvevan.core.model.Mapper

class SocialMapper(
    private val spotifyMapper: SpotifyMapper
) : Mapper<ProfileSocialDTO, Social> {
    /**
     * A missing Spotify block stays null rather than becoming empty. The DTO carries no Snapchat
     * or Kik name.
     */
    override fun map(from: ProfileSocialDTO): Social =
        Social(
            facebook = from.facebook,
            spotify = from.spotify?.let(spotifyMapper::map),
            instagram = from.instagram,
            snapchat = null,
            kik = null
        )
}
