package com.selbevan.network.di

import com.selbevan.common.network.SerializeNulls
import com.selbevan.network.AnnotatedConverters
import com.squareup.moshi.Moshi
import com.selvevan.core.ApplicationProperties
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val networkModule =
    module {

        // This is a factory, not a single, so each injection gets a new instance.
        factory<CallAdapter.Factory> { ApiResultCallAdapterFactory(get()) }

        single {
            createRetrofit(
                client = get(),
                properties = get(),
                factory = get(),
                moshi = get()
            )
        }

        single {
            createApiService(
                retrofit = get()
            )
        }
    }

const val UNAUTHORIZED = "unauthorized"

/**
 * Retrofit asks converter factories in the order they were added. Scalars comes first, so String
 * and primitive bodies never reach Moshi.
 */
fun createRetrofit(
    client: OkHttpClient,
    properties: ApplicationProperties,
    factory: CallAdapter.Factory,
    moshi: Moshi
) = Retrofit.Builder()
    .baseUrl(properties.serverAddress)
    .client(client)
    .addConverterFactory(ScalarsConverterFactory.create())
    .addConverterFactory(
        AnnotatedConverters(
            hashMapOf<Class<*>?, Converter.Factory>(
                null to MoshiConverterFactory.create(
                    moshi
                ), SerializeNulls::class.java to MoshiConverterFactory.create(
                    moshi
                ).withNullSerialization()
            )
        )
    )
    .addCallAdapterFactory(factory)
    .build()
