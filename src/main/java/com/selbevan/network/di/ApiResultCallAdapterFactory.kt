/*
 * Installs a Retrofit call adapter that wraps each Call, so that an HTTP error status becomes an
 * exception before the caller sees the response. Retrofit calls get for each service method, and
 * the returned adapter tells Retrofit the body type T. The adapter then wraps each call in
 * ApiResultCall, which forwards enqueue and execute to the real call and turns a non-success
 * response into an ApiException. Moshi is passed down to each wrapped call only to read error
 * bodies.
 */
package com.selbevan.network.di

import com.selbevan.common.network.ApiException
import com.selbevan.common.network.CosmicApiError
import com.selbevan.network.error.ErrorEntity
import com.selbevan.network.error.toCosmicApiError
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the API interfaces return their DTOs directly (suspend functions): a response that is not
 * successful fails the call with an ApiException whose CosmicApiError is read from the error body
 * ({"type": "E_...", "message": ...}, see ErrorEntity.toCosmicApiError). A body that cannot be
 * read gives CosmicApiError.UnknownError with the HTTP code. I/O failures pass through unchanged.
 */
class ApiResultCallAdapterFactory(private val moshi: Moshi) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit hands suspend methods here as Call<T>, so they are handled. Any other raw type
        // returns null, so Retrofit asks the next factory.
        if (getRawType(returnType) != Call::class.java) return null
        check(returnType is ParameterizedType) { "Call must be parameterized, as Call<T> or through suspend" }
        // The first type argument becomes the type Retrofit's converter decodes a success body
        // into; for example, UserDto for Call<UserDto>.
        return ApiResultCallAdapter<Any>(getParameterUpperBound(0, returnType), moshi)
    }

    private class ApiResultCallAdapter<T>(
        private val responseType: Type,
        private val moshi: Moshi,
    ) : CallAdapter<T, Call<T>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Call<T> = ApiResultCall(call, moshi)
    }

    private class ApiResultCall<T>(
        private val call: Call<T>,
        private val moshi: Moshi,
    ) : Call<T> {

        override fun enqueue(callback: Callback<T>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        callback.onResponse(call, response)
                    } else {
                        // A 404 with a readable error body reaches the caller as onFailure
                        // carrying that error, never as a response, so callers need not check
                        // isSuccessful.
                        callback.onFailure(call, ApiException(response.toCosmicApiError()))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(call, t)
                }
            })
        }

        override fun execute(): Response<T> {
            val response = call.execute()
            // Does the same mapping as enqueue, but throws the error on the calling thread instead
            // of reporting it to a callback.
            if (!response.isSuccessful) throw ApiException(response.toCosmicApiError())
            return response
        }

        private fun Response<T>.toCosmicApiError(): CosmicApiError {
            // Reading the error body consumes it, so this runs once per failed response. Any parse
            // failure is caught and falls through to UnknownError. For example, an HTML 502 page
            // gives UnknownError with that page text and 502, and a response with no body uses the
            // HTTP status message instead.
            val body = errorBody()?.string()
            val entity = try {
                body?.let { moshi.adapter(ErrorEntity::class.java).fromJson(it) }
            } catch (e: Exception) {
                null
            }
            return entity?.toCosmicApiError() ?: CosmicApiError.UnknownError(body ?: message(), code())
        }

        /**
         * The clone is wrapped too, so a cloned or retried call keeps the same error mapping.
         */
        override fun clone(): Call<T> = ApiResultCall(call.clone(), moshi)

        override fun isExecuted(): Boolean = call.isExecuted

        override fun cancel() = call.cancel()

        override fun isCanceled(): Boolean = call.isCanceled

        override fun request(): Request = call.request()

        override fun timeout(): Timeout = call.timeout()
    }
}
