/*
 * Registers with Koin the singletons that make up the HTTP stack: an ordered interceptor list, two
 * Moshi converter factories, an OkHttpClient and the Retrofit instance. Koin resolves each get()
 * lazily on first use, so the order of declarations inside the module does not matter. The
 * interceptor list feeds the OkHttpClient, and the Moshi instance feeds both converter factories,
 * which AnnotatedConverters holds. Retrofit is then built from the client, AnnotatedConverters and
 * ZoeCallAdapterFactory.
 */
package com.selvevan.zoe.di.modules

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.selvevan.zoe.business.api.AnnotatedConverters
import com.selvevan.zoe.business.api.SerializeNulls
import com.selvevan.zoe.business.api.ZoeCallAdapterFactory
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val httpModule = module {

    single(named("interceptors")) {
        listOf(
            HttpLoggingInterceptor().apply {
                level = if (get<ApplicationProperties>().isDevEnvironment)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
                redactHeader("Authorization")
            },
            get<ApplicationProperties>().let { props ->
                val preferences = get<Preferences>()
                // Adds API headers only to requests aimed at our own server
                Interceptor {
                    val request = it.request()
                    val requestBuilder = request.newBuilder()

                    // This is a plain string prefix test, so the URL must begin with serverAddress
                    // exactly, scheme included; Retrofit's base URL is that same value.
                    if (it.request().url.toString().startsWith(props.serverAddress)) {
                        // addHeader appends, so a header the caller already set gets a second
                        // value instead of being replaced.
                        requestBuilder
                            .addHeader("Accept", "application/json")
                            .addHeader("Accept-Charset", "utf-8")
                        // The token is read on every request, so a new or cleared token takes
                        // effect without rebuilding the client; when it is null, no Authorization
                        // header is sent.
                        preferences.accessToken?.let { token ->
                            requestBuilder.addHeader("Authorization", "Bearer $token")
                        }
                        requestBuilder
                            .addHeader("Accept-Language", props.language)
                            .addHeader("X-Version-Code", props.versionCode.toString())
                            .addHeader("X-Version-Name", props.versionName)
                    }
                    it.proceed(requestBuilder.build())
                }
            },
            // Turns 204/205 responses into 200 with an empty body so converters don't fail
            Interceptor {
                var response = it.proceed(it.request())

                if (response.code == 204 || response.code == 205) {
                    val body = "".toResponseBody("text/plain".toMediaType())
                    // Only the code and body change; headers are kept, and all other statuses pass
                    // through untouched.
                    response = response.newBuilder().code(200).body(body).build()
                }
                response
            }
        )
    }

    single(named("moshiConverter")) {
        MoshiConverterFactory.create(get())
    }

    single(named("moshiWithNullConverter")) {
        // Uses the same Moshi instance, but writes null properties as JSON null instead of
        // omitting them.
        MoshiConverterFactory.create(get())
            .withNullSerialization()
    }

    single {
        // The null key maps to the plain factory and the SerializeNulls key maps to the
        // null-writing one.
        AnnotatedConverters(
            hashMapOf(
                null to get<MoshiConverterFactory>(named("moshiConverter")),
                SerializeNulls::class.java to get<MoshiConverterFactory>(named("moshiWithNullConverter"))
            )
        )
    }

    single {
        ZoeCallAdapterFactory(get(), get())
    }

    single {
        OkHttpClient.Builder()
            .apply {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                // These are added as application interceptors in list order, so the logger is
                // outermost: it logs requests before the header interceptor adds headers, and logs
                // responses after the 204/205 rewrite.
                get<List<Interceptor>>(named("interceptors")).forEach {
                    interceptors().add(it)
                }
            }.build()
    }

    single {
        // Dates are read and written as RFC 3339 strings.
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(RelationStatusAdapter())
            .build()
    }

    single {
        Retrofit.Builder()
            .baseUrl(get<ApplicationProperties>().serverAddress)
            .client(get<OkHttpClient>())
            .addConverterFactory(get<AnnotatedConverters>())
            .addCallAdapterFactory(get<ZoeCallAdapterFactory>())
            .build()
    }
}
