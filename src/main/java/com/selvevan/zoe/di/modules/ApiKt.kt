/*
 * Registers one Retrofit service per API interface as a Koin singleton, each created on first
 * request from the shared Retrofit. Services on outside hosts get a copy of that Retrofit with
 * only the base URL swapped, through outsideApi.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.ChatApi
import com.selvevan.zoe.business.api.service.FirebaseApi
import com.selvevan.zoe.business.api.service.GiphyApi
import com.selvevan.zoe.business.api.service.InstagramApi
import com.selvevan.zoe.business.api.service.MatchApi
import com.selvevan.zoe.business.api.service.MediaApi
import com.selvevan.zoe.business.api.service.PasswordApi
import com.selvevan.zoe.business.api.service.PremiumApi
import com.selvevan.zoe.business.api.service.ReportsApi
import com.selvevan.zoe.business.api.service.SignInApi
import com.selvevan.zoe.business.api.service.SignUpApi
import com.selvevan.zoe.business.api.service.SpotifyApi
import com.selvevan.zoe.business.api.service.StatsApi
import com.selvevan.zoe.business.api.service.SwipesApi
import com.selvevan.zoe.business.api.service.VerificationApi
import com.selvevan.zoe.business.api.service.ZoeSpotifyApi
import com.selbevan.thirdparty.spotify.network.SpotifyProperties
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The legacy Retrofit services. The app's own endpoints use the shared Retrofit of httpModule
 * (base URL ApplicationProperties.serverAddress); Giphy, Spotify (the Spotify Web API address
 * setting) and Instagram (the address setting instagram.url) use their own hosts on the same
 * client and converters.
 */
val apiModule = module {
    // create() builds a proxy whose calls go to the shared Retrofit's base URL; each interface's
    // paths are resolved against it.
    single { get<Retrofit>().create(AccountApi::class.java) }
    single { get<Retrofit>().create(ChatApi::class.java) }
    single { get<Retrofit>().create(FirebaseApi::class.java) }
    single { get<Retrofit>().create(MatchApi::class.java) }
    single { get<Retrofit>().create(MediaApi::class.java) }
    single { get<Retrofit>().create(PasswordApi::class.java) }
    single { get<Retrofit>().create(PremiumApi::class.java) }
    single { get<Retrofit>().create(ReportsApi::class.java) }
    single { get<Retrofit>().create(SignInApi::class.java) }
    single { get<Retrofit>().create(SignUpApi::class.java) }
    single { get<Retrofit>().create(StatsApi::class.java) }
    single { get<Retrofit>().create(SwipesApi::class.java) }
    single { get<Retrofit>().create(VerificationApi::class.java) }
    single { get<Retrofit>().create(ZoeSpotifyApi::class.java) }
    single { outsideApi("https://api.giphy.com/", GiphyApi::class.java) }
    single { outsideApi(get<SpotifyProperties>().spotifyWebApiUrl, SpotifyApi::class.java) }
    // When the instagram.url system property is set, it replaces the default host. oauth/ is
    // appended in either case, so the property must end with a slash for the path to join as one
    // segment.
    single { outsideApi(System.getProperty("instagram.url", "https://api.instagram.com/") + "oauth/", InstagramApi::class.java) }
}

/**
 * newBuilder() keeps the shared Retrofit's client and converter factories and replaces only the
 * base URL. Retrofit rejects a base URL whose path does not end in a slash.
 */
private fun <T> Scope.outsideApi(baseUrl: String, service: Class<T>): T =
    get<Retrofit>().newBuilder().baseUrl(baseUrl).build().create(service)
