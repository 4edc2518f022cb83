/*
 * Converts SpotifySearchArtistsDTO to and from a JSON object whose one recognised key, "artists",
 * is handed to the adapter Moshi supplies for SpotifyArtistsDTO. Other keys are skipped, and a
 * missing or null artists value throws instead of producing an object.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpotifySearchArtistsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifySearchArtistsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artists")

    private val spotifyArtistsDTOAdapter: JsonAdapter<SpotifyArtistsDTO> =
        moshi.adapter(SpotifyArtistsDTO::class.java, emptySet(), "artists")

    /**
     * Capacity 45 matches the text length: 21 for the prefix, 23 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(SpotifySearchArtistsDTO)") }

    override fun fromJson(reader: JsonReader): SpotifySearchArtistsDTO {
        var _artists: SpotifyArtistsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _artists = spotifyArtistsDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "artists",
                    "artists",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Construction waits until the closing brace is consumed, so the missing-property check
        // runs only after every key has been seen.
        reader.endObject()
        val _result = SpotifySearchArtistsDTO(
            artists = _artists ?: throw Util.missingProperty("artists", "artists", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: SpotifySearchArtistsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("artists")
        spotifyArtistsDTOAdapter.toJson(writer, value_.artists)
        writer.endObject()
    }
}
