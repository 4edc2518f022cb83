/*
 * Holds optional Spotify username, song and artist list, each possibly null.
 */
package com.selbevan.core.model

import com.selbevan.core.model.music.Artist
import com.selbevan.core.model.music.Song

data class Spotify(val username: String?, val song: Song?, val artists: List<Artist>?)
