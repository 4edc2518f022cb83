package com.selbevan.api.spotify

import com.selbevan.core.model.music.Artist

/**
 * Arguments are positional, so their order must match the parameter order of the Artist
 * constructor.
 */
fun ArtistDTO.toArtist() = Artist(id, name, uri, genre, coverUrl)
