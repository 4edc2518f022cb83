package com.selbevan.thirdparty.spotify.di

import com.selbevan.thirdparty.spotify.api.SpotifyApi
import com.selbevan.thirdparty.spotify.network.SpotifyProperties
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Being const, it can also be used inside annotation arguments.
 */
const val SPOTIFY_API = "SPOTIFY_API"

/**
 * SpotifyApi at the Spotify Web API's address (SpotifyProperties), on a client of its own: the
 * app's headers and access token are not sent to Spotify.
 */
val spotifyApiModule: Module = module {
    single(named(SPOTIFY_API)) {
        Retrofit.Builder()
            .baseUrl(get<SpotifyProperties>().spotifyWebApiUrl)
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    single { get<Retrofit>(named(SPOTIFY_API)).create(SpotifyApi::class.java) }
}
