/*
 * Converts Spotify search responses and stored favorites into song and artist views, and an artist
 * view back into an update request. The search mappers throw IllegalArgumentException on missing
 * required fields. The stored-favorite mappers return null for null input, and both cover-image
 * choices go through the private picker at the end.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.api.FavoriteArtist
import com.selvevan.zoe.model.entity.api.FavoriteArtistUpdateRequest
import com.selvevan.zoe.model.entity.api.FavoriteSong
import com.selvevan.zoe.model.entity.api.SpotifyArtistResponse
import com.selvevan.zoe.model.entity.api.SpotifyImageResponse
import com.selvevan.zoe.model.entity.api.SpotifySongResponse
import com.selvevan.zoe.model.entity.view.FavoriteArtistView
import com.selvevan.zoe.model.entity.view.FavoriteSongView

/**
 * Artist names are joined with joinToString's default ", " separator. A missing cover image
 * throws, while previewUrl may stay null.
 */
fun songItemView(spotifySong: SpotifySongResponse) = spotifySong.run {
    FavoriteSongView(
        id = id ?: throw IllegalArgumentException("Required value was null."),
        uri = uri ?: throw IllegalArgumentException("Required value was null."),
        name = name ?: throw IllegalArgumentException("Required value was null."),
        artist = artists?.joinToString { it.name } ?: throw IllegalArgumentException("Required value was null."),
        coverUrl = spotifyImagePicker(album?.images) ?: throw IllegalArgumentException("Required value was null."),
        previewUrl = previewUrl
    )
}

/**
 * Unlike songs, a missing image does not throw here. coverUrl and previewUrl both come from the
 * same picker and may be null, and genre falls back to an empty string.
 */
fun artistItemView(spotifyArtist: SpotifyArtistResponse) = spotifyArtist.run {
    FavoriteArtistView(
        id = id ?: throw IllegalArgumentException("Required value was null."),
        uri = uri ?: throw IllegalArgumentException("Required value was null."),
        name = name ?: throw IllegalArgumentException("Required value was null."),
        coverUrl = spotifyImagePicker(images),
        previewUrl = spotifyImagePicker(images),
        genre = genres?.firstOrNull() ?: ""
    )
}

fun favoriteSong(song: FavoriteSong?) = song?.run {
    FavoriteSongView(
        id = id,
        uri = uri,
        name = name,
        artist = artist,
        coverUrl = coverUrl,
        previewUrl = previewUrl
    )
}

fun favoriteArtist(artist: FavoriteArtist?) = artist?.run {
    FavoriteArtistView(
        id = id,
        uri = uri,
        name = name,
        previewUrl = previewUrl,
        coverUrl = coverUrl,
        genre = genre
    )
}

/**
 * Arguments are positional in the order id, name, uri, coverUrl, genre, so this order must match
 * the request's constructor.
 */
fun favoriteArtistRequest(artist: FavoriteArtistView) = artist.run {
    FavoriteArtistUpdateRequest(
        id,
        name,
        uri,
        coverUrl,
        genre
    )
}

/**
 * The first image at most 300 wide is preferred, otherwise the first image of any size. For
 * example, widths [640, 300, 64] give the 300 one, [640] gives 640, and a null or empty list gives
 * null.
 */
private fun spotifyImagePicker(images: List<SpotifyImageResponse>?): String? {
    return images?.firstOrNull { it.width <= 300 }?.url
        ?: images?.firstOrNull()?.url
}
