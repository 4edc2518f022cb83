/*
 * Converts SpotifyAlbumDTO to and from JSON with Moshi. It reads and writes only the images key
 * and hands the list itself to an adapter for List<SpotifyImageDTO>, which it gets from the Moshi
 * instance at construction.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SpotifyAlbumDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyAlbumDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("images")

    private val nullableListOfSpotifyImageDTOAdapter: JsonAdapter<List<SpotifyImageDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SpotifyImageDTO::class.java),
        emptySet(), "images"
    )

    override fun fromJson(reader: JsonReader): SpotifyAlbumDTO {
        var images: List<SpotifyImageDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "images" and -1 for any other key, so a missing images key
            // leaves the list null.
            when (reader.selectName(options)) {
                0 -> images = nullableListOfSpotifyImageDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpotifyAlbumDTO(
            images = images
        )
    }

    /**
     * Null input throws instead of being written; wrapping the adapter with nullSafe() deals with
     * null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: SpotifyAlbumDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        nullableListOfSpotifyImageDTOAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SpotifyAlbumDTO").append(')')
    }
}
