/*
 * Converts between JSON and SpotifySearchDTO, reading one object key by key and writing it back
 * under the same key. The tracks value is handed to the SpotifyTracksDTO adapter, which is taken
 * from the Moshi instance when this adapter is built.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifySearchDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifySearchDTO>() {
  /**
   * selectName returns the index into this list, so 0 means tracks and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracks")

  private val spotifyTracksDTOAdapter: JsonAdapter<SpotifyTracksDTO> =
      moshi.adapter<SpotifyTracksDTO>(SpotifyTracksDTO::class.java, emptySet(), "tracks")

  override fun fromJson(reader: JsonReader): SpotifySearchDTO {
    var tracks: SpotifyTracksDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for tracks fails at once instead of leaving the local unset.
        0 -> tracks = spotifyTracksDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tracks", "tracks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with no tracks key fails here, after the whole object has been consumed.
    return SpotifySearchDTO(
        tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifySearchDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracks")
    spotifyTracksDTOAdapter.toJson(writer, value_.tracks)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpotifySearchDTO)"
}
