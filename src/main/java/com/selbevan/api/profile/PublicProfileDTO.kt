package com.selbevan.api.profile

import com.selbevan.api.spotify.SongDTO
import com.selbevan.core.model.music.Song

/* Mappers for public profile data → domain models. */
fun SongDTO.toSong(): Song {
    // This copies field for field, and no values are transformed or defaulted.
    return Song(
        id = id,
        uri = uri,
        name = name,
        artist = artist,
        coverUrl = coverUrl,
        previewUrl = previewUrl
    )
}
