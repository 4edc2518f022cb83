package com.selbevan.thirdparty.assetario.di

import com.selbevan.thirdparty.assetario.AssetarioProperties
import com.selbevan.thirdparty.assetario.api.AssetarioApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val assetarioModule = module {

    // factory creates a new service on every injection instead of sharing one.
    factory { provideAssetarioService(get()) }

}

/** Assetario's display-app API at the configured base URL; the path of each call is the token. */
fun provideAssetarioService(properties: AssetarioProperties): AssetarioApi = Retrofit.Builder()
    .baseUrl(properties.assetarioBaseDisplayAppUrl)
    .client(OkHttpClient())
    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
    .build()
    .create(AssetarioApi::class.java)
