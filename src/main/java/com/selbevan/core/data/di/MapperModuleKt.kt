package com.selbevan.core.data.di

import com.selbevan.core.data.mapper.LegacyLikesItemMapper
import com.selbevan.core.data.mapper.LegacyUserProfileMapper
import com.selbevan.core.data.mapper.LikesItemMapper
import com.selbevan.core.data.mapper.MatchMapper
import com.selbevan.core.data.mapper.SwipeDTOMapper
import com.selbevan.core.data.mapper.UserProfileMapper
import com.selbevan.core.data.mapper.music.ArtistDTOMapper
import com.selbevan.core.data.mapper.music.SongDTOMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each mapper is one shared instance for every repository. singleOf fills constructor arguments by
 * type, so a new mapper parameter needs its own definition.
 */
val mapperModule: Module =
    module {
        singleOf(::MatchMapper)

        singleOf(::SwipeDTOMapper)

        singleOf(::SongDTOMapper)
        singleOf(::ArtistDTOMapper)

        singleOf(::LegacyUserProfileMapper)

        singleOf(::UserProfileMapper)
        singleOf(::LikesItemMapper)

        singleOf(::LegacyLikesItemMapper)
    }
