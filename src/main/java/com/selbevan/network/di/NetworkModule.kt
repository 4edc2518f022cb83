/*
 * Koin bindings for the app's networking: one OkHttpClient, one Retrofit built on it, and a
 * singleton for each API interface, plus the token store and remote logger that the interceptors
 * depend on. Koin resolves each get() by type, so the Retrofit single receives the OkHttpClient
 * single. Every API service then shares that Retrofit, its base URL and its converters.
 * createRetrofit fixes the converter order, and it is also called directly to build the separate
 * Retrofit that the auth interceptor refreshes tokens through.
 */
package com.selbevan.network.di

import com.selbevan.api.account.AccountApi
import com.selbevan.api.auth.AuthApi
import com.selbevan.api.icebreakers.IceBreakersApi
import com.selbevan.api.likes.WhoLikesMeApi
import com.selbevan.api.powermessages.PowerMessagesApi
import com.selbevan.api.premium.PremiumApi
import com.selbevan.api.profile.ProfileApi
import com.selbevan.api.swiping.SwipingApi
import com.selbevan.common.network.SerializeNulls
import android.content.Context
import com.selbevan.core.logger.remote.LogsConsumer
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.network.AnnotatedConverters
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.PreferencesAccessTokenProvider
import org.koin.android.ext.koin.androidContext
import strv.ktools.SharedPreferencesProvider
import com.selbevan.network.interceptors.AuthInterceptor
import com.selbevan.network.interceptors.EmptyBodyInterceptor
import com.selbevan.network.interceptors.HeadersInterceptor
import com.squareup.moshi.Moshi
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.business.api.service.FirebaseApi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val networkModule =
    module {

        // The client of the app's backend: API headers, then the access token (refreshed once on
        // 401, through a client without this interceptor), then 204/205 turned into empty 200s.
        single {
            // Application interceptors run in the order they are added, so headers are set before
            // the token is attached. Responses travel back in reverse order, so
            // EmptyBodyInterceptor sees them before AuthInterceptor does.
            OkHttpClient.Builder()
                .addInterceptor(HeadersInterceptor(get()))
                .addInterceptor(
                    AuthInterceptor(
                        accessTokenProvider = get(),
                        authApi = createApiService(
                            createRetrofit(
                                client = OkHttpClient.Builder().addInterceptor(HeadersInterceptor(get())).build(),
                                properties = get(),
                                factory = get(),
                                moshi = get()
                            )
                        ),
                        remoteLogger = get()
                    )
                )
                .addInterceptor(EmptyBodyInterceptor())
                .build()
        }

        // The signed-in user's tokens, in the app's default shared preferences.
        single<AccessTokenProvider> {
            PreferencesAccessTokenProvider(SharedPreferencesProvider {
                // androidContext() only works if Koin was started with an Android context;
                // otherwise resolving this binding fails.
                androidContext().getSharedPreferences(androidContext().packageName + "_preferences", Context.MODE_PRIVATE)
            })
        }

        // Logs to every LogsConsumer bound in Koin.
        single { RemoteLogger(getAll<LogsConsumer>(), get(), get(), get()) }

        // This is a factory binding, so each Retrofit built here gets its own instance.
        factory<CallAdapter.Factory> { ApiResultCallAdapterFactory(get()) }

        single {
            createRetrofit(
                client = get(),
                properties = get(),
                factory = get(),
                moshi = get()
            )
        }

        single { createApiService<AuthApi>(retrofit = get()) }
        single { createApiService<AccountApi>(retrofit = get()) }
        single { createApiService<ProfileApi>(retrofit = get()) }
        single { createApiService<SwipingApi>(retrofit = get()) }
        single { createApiService<WhoLikesMeApi>(retrofit = get()) }
        single { createApiService<PowerMessagesApi>(retrofit = get()) }
        single { createApiService<IceBreakersApi>(retrofit = get()) }
        single { createApiService<PremiumApi>(retrofit = get()) }
        single { createApiService<FirebaseApi>(retrofit = get()) }
    }

const val UNAUTHORIZED = "unauthorized"

/**
 * Retrofit asks converter factories in the order they were added and takes the first non-null
 * converter. ScalarsConverterFactory therefore claims String and primitive bodies as plain text,
 * and only other types reach the Moshi factories. A method annotated with SerializeNulls gets the
 * Moshi converter that writes null fields, and everything else gets the plain one.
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
