/*
 * Supplies the base address used for Spotify Web API requests.
 */
package com.selbevan.thirdparty.spotify.network

interface SpotifyProperties {
    val spotifyWebApiUrl: String

}
