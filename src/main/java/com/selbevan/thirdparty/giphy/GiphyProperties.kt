/*
 * Supplies the Giphy API base URL string, which an implementer must provide.
 */
package com.selbevan.thirdparty.giphy

interface GiphyProperties {
    fun getGiphyApiUrl(): String
}
