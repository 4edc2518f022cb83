/*
 * Rewrites any 204 or 205 response as a 200 with an empty text/plain body, so later code that
 * expects a body still receives one.
 */
package com.selbevan.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return if (response.code == 204 || response.code == 205) {
            val body = "".toResponseBody("text/plain".toMediaType())
            response.newBuilder()
                .code(200)
                .body(body)
                .build()
        } else {
            response
        }
    }
}
