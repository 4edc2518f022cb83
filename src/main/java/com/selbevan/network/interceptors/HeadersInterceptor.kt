/*
 * Adds Accept, charset, language, app version and platform headers to requests whose URL text
 * starts with the configured server address. Other requests pass through with no added headers.
 */
package com.selbevan.network.interceptors

import com.selvevan.core.ApplicationProperties
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor constructor(private val properties: ApplicationProperties) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val url = chain.request().url.toString()

        // This prefix test keeps the app-specific headers off calls to other hosts.
        if (url.startsWith(properties.serverAddress)) {
            requestBuilder.addHeader("Accept", "application/json")
            requestBuilder.addHeader("Accept-Charset", "utf-8")
            requestBuilder.addHeader("Accept-Language", properties.language)
            // versionCode is turned into text because header values are strings.
            requestBuilder.addHeader("X-Version-Code", properties.versionCode.toString())
            requestBuilder.addHeader("X-Version-Name", properties.versionName)
            requestBuilder.addHeader("X-Platform", "Android")
        }

        return chain.proceed(requestBuilder.build())
    }
}
