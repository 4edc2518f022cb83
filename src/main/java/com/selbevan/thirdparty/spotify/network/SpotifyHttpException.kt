/*
 * Unchecked exception that carries an optional HTTP status code and a message.
 */
package com.selbevan.thirdparty.spotify.network

data class SpotifyHttpException(
    internal val code: Int?,
    override val message: String?
) : RuntimeException()
