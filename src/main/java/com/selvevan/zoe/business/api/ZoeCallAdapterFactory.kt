/*
 * Wraps Retrofit Call<T> results so that non-2xx responses reach the callback's onFailure as typed
 * exceptions instead of onResponse. The request's host is compared with the Spotify and Instagram
 * hosts parsed from properties to choose which error JSON shape to read. Any other host is parsed
 * as ErrorEntity. Only enqueue translates errors; execute and the other members delegate straight
 * to the wrapped call.
 */
package com.selvevan.zoe.business.api

import android.net.Uri
import com.squareup.moshi.Moshi
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.api.ErrorEntity
import com.selvevan.zoe.model.entity.api.InstagramErrorResponse
import com.selvevan.zoe.model.entity.api.InstagramHttpException
import com.selvevan.zoe.model.entity.api.RestHttpException
import com.selvevan.zoe.model.entity.api.RestHttpPremiumException
import com.selvevan.zoe.model.entity.api.SpotifyErrorResponse
import com.selvevan.zoe.model.entity.api.SpotifyHttpException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import strv.ktools.logMe
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ZoeCallAdapterFactory(
    private val moshi: Moshi,
    private val properties: ApplicationProperties
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        logMe(getRawType(returnType))
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next call adapter factory.
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType) throw IllegalStateException("Return type must be parameterized as Call<T> or the suspend keyword must be used for request methods")
        // This is the T of Call<T>; the upper bound unwraps wildcards, so Call<out Foo> yields
        // Foo.
        val responseType = getParameterUpperBound(0, returnType)
        return BodyCallAdapter<Any>(responseType, moshi, properties)
    }

    private class BodyCallAdapter<T>(
        val responseType: Type,
        private val moshi: Moshi,
        properties: ApplicationProperties
    ) : CallAdapter<T, Any> {

        /**
         * Hosts are parsed once per adapter, and only the host part is compared later; scheme and
         * path are ignored.
         */
        private val spotifyHost = Uri.parse(properties.spotifyWebApiUrl)
        private val instagramHost = Uri.parse(properties.instagramBaseDisplayApUrl)

        override fun adapt(call: Call<T>) =
            ZoeCall(call, moshi, spotifyHost, instagramHost)

        override fun responseType() = responseType
    }

    private class ZoeCall<T>(
        private val call: Call<T>,
        private val moshi: Moshi,
        private val spotifyHost: Uri,
        private val instagramHost: Uri
    ) : Call<T> {

        override fun clone(): Call<T> = call.clone()

        override fun isExecuted() = call.isExecuted

        override fun timeout() = call.timeout()

        override fun isCanceled() = call.isCanceled

        override fun enqueue(callback: Callback<T>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        callback.onResponse(call, response)
                        return
                    }

                    try {
                        val error = when {
                            // The request is read from the delivered call, so matching depends on
                            // the final URL host.
                            call.request().url.host == spotifyHost.host -> {
                                // A missing error body or a JSON null throws here. The catch below
                                // then delivers that exception instead of an HTTP error.
                                val errorResponse = moshi.adapter(SpotifyErrorResponse::class.java).fromJson(response.errorBody()!!.string())!!
                                SpotifyHttpException(errorResponse.errorBody.status, errorResponse.errorBody.message)
                            }
                            call.request().url.host == instagramHost.host -> {
                                val errorResponse = moshi.adapter(InstagramErrorResponse::class.java).fromJson(response.errorBody()!!.string())!!
                                // The type and message are joined, e.g. "OAuthException: Invalid
                                // token".
                                InstagramHttpException(errorResponse.errorBody.code, errorResponse.errorBody.type + ": " + errorResponse.errorBody.message)
                            }
                            else -> {
                                val errorResponse = moshi.adapter(ErrorEntity::class.java).fromJson(response.errorBody()!!.string())!!
                                when {
                                    // A non-null premium field in the error body switches the
                                    // result to the premium exception, which carries that field.
                                    errorResponse.premium == null -> RestHttpException(errorResponse.type, errorResponse.message)
                                    else -> RestHttpPremiumException(errorResponse.type, errorResponse.message, errorResponse.premium)
                                }
                            }
                        }
                        callback.onFailure(call, error)

                    } catch (parseError: Exception) {
                        // Any parse problem replaces the HTTP error, so callers may see a JSON or
                        // null-pointer exception for a failed request.
                        callback.onFailure(call, parseError)
                    }
                }

                override fun onFailure(call: Call<T>, error: Throwable) {
                    callback.onFailure(call, error)
                }
            })
        }

        override fun request() = call.request()

        /**
         * Synchronous calls skip error translation and return the raw Response, including non-2xx
         * ones.
         */
        override fun execute(): Response<T> = call.execute()

        override fun cancel() = call.cancel()
    }
}
