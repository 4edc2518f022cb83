package com.selbevan.thirdparty.spotify.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Being const, it can also be used inside annotation arguments.
 */
const val SPOTIFY_API = "SPOTIFY_API"

val spotifyApiModule: Module = module {
}
