package com.selbevan.thirdparty.giphy.di

import com.selbevan.thirdparty.giphy.GiphyProperties
import com.selbevan.thirdparty.giphy.api.GiphyApi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

const val GIPHY_API = "GIPHY_API"

/**
 * GiphyApi at Giphy's address (GiphyProperties), on a client of its own: the app's headers and
 * access token are not sent to Giphy.
 */
val giphyModule: Module = module {
    single(named(GIPHY_API)) {
        Retrofit.Builder()
            .baseUrl(get<GiphyProperties>().getGiphyApiUrl())
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    single { get<Retrofit>(named(GIPHY_API)).create(GiphyApi::class.java) }
}
