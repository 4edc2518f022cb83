/*
 * Registers the data layer's mappers with Koin as singles, so every repository that resolves a
 * given mapper shares one instance. singleOf builds each mapper through its constructor reference
 * and resolves every constructor parameter by type, which lets a mapper depend on other mappers in
 * this module.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.mapper.GiphyMapper
import com.selbevan.core.data.mapper.LegacyLikesItemMapper
import com.selbevan.core.data.mapper.LegacyRelationsMapper
import com.selbevan.core.data.mapper.LegacyUserProfileMapper
import com.selbevan.core.data.mapper.LikesItemMapper
import com.selbevan.core.data.mapper.MatchMapper
import com.selbevan.core.data.mapper.PersonalInfoMapper
import com.selbevan.core.data.mapper.PowerMessageMapper
import com.selbevan.core.data.mapper.ProfilePhotoMapper
import com.selbevan.core.data.mapper.ProfilePhotoVerificationMapper
import com.selbevan.core.data.mapper.RelationMapper
import com.selbevan.core.data.mapper.RelationsMapper
import com.selbevan.core.data.mapper.SocialMapper
import com.selbevan.core.data.mapper.SpotifyMapper
import com.selbevan.core.data.mapper.SwipeDTOMapper
import com.selbevan.core.data.mapper.UserProfileMapper
import com.selbevan.core.data.mapper.music.ArtistDTOMapper
import com.selbevan.core.data.mapper.music.ArtistMapper
import com.selbevan.core.data.mapper.music.SongDTOMapper
import com.selbevan.core.data.mapper.music.SongMapper
import com.selbevan.core.data.mapper.music.SpotifyArtistMapper
import com.selbevan.core.data.mapper.music.SpotifySongMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Singles are created lazily on the first get, so the order in this block need not follow
 * dependency order, and a missing definition fails only when something requests it.
 */
val mapperModule: Module =
    module {
        // SwipingRepositoryFactory resolves MatchMapper, SwipeDTOMapper and UserProfileMapper.
        singleOf(::MatchMapper)

        singleOf(::SwipeDTOMapper)

        // SpotifyRepositoryFactory asks for these DTO mappers together with SongMapper and
        // ArtistMapper.
        singleOf(::SongDTOMapper)
        singleOf(::ArtistDTOMapper)

        singleOf(::LegacyUserProfileMapper)

        singleOf(::UserProfileMapper)
        singleOf(::LikesItemMapper)

        // NetworkWhoLikesMeRepository receives the legacy mappers alongside LikesItemMapper and
        // UserProfileMapper.
        singleOf(::LegacyLikesItemMapper)

        // The mappers the ones above are built from.
        singleOf(::ProfilePhotoVerificationMapper)
        singleOf(::PersonalInfoMapper)
        singleOf(::LegacyRelationsMapper)
        singleOf(::RelationMapper)
        singleOf(::RelationsMapper)
        singleOf(::SongMapper)
        singleOf(::ArtistMapper)
        singleOf(::SpotifyMapper)
        singleOf(::SocialMapper)
        singleOf(::ProfilePhotoMapper)
        singleOf(::SpotifyArtistMapper)
        singleOf(::SpotifySongMapper)
        singleOf(::PowerMessageMapper)
        singleOf(::GiphyMapper)
    }
