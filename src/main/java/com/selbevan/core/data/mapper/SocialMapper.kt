package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileSocialDTO
import com.selbevan.core.model.Social
import com.selvevan.core.model.Mapper

class SocialMapper(
    private val spotifyMapper: SpotifyMapper
) : Mapper<ProfileSocialDTO, Social> {
    /**
     * Instagram falls back to instagramTemp when instagram is null. A missing Spotify block stays
     * null rather than becoming empty.
     */
    override fun map(from: ProfileSocialDTO): Social =
        Social(
            facebook = from.facebook,
            spotify = from.spotify?.let(spotifyMapper::map),
            instagram = from.instagram ?: from.instagramTemp,
            snapchat = from.snapchat,
            kik = from.kik
        )
}
