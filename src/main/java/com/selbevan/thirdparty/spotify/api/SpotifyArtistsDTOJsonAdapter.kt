/*
 * Reads and writes SpotifyArtistsDTO JSON with Moshi, matching items, offset and next by index and
 * passing each value to an adapter from the Moshi instance. items and offset are required: each is
 * held as nullable while reading and checked once the object ends.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SpotifyArtistsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyArtistsDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items", "offset", "next")

    private val listOfSpotifyArtistDTOAdapter: JsonAdapter<List<SpotifyArtistDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SpotifyArtistDTO::class.java), emptySet(), "items"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "offset")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    override fun fromJson(reader: JsonReader): SpotifyArtistsDTO {
        var items: List<SpotifyArtistDTO>? = null
        var offset: Int? = null
        var next: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for items or offset fails at once through unexpectedNull,
                // which names the property and the reader path.
                0 -> items = listOfSpotifyArtistDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> offset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offset", "offset", reader)
                2 -> next = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown; next may
        // be absent or null and then stays null.
        return SpotifyArtistsDTO(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            next = next
        )
    }

    /**
     * Writes all three keys in a fixed order; null input throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: SpotifyArtistsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfSpotifyArtistDTOAdapter.toJson(writer, value_.items)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }

    /**
     * Capacity 39 fits the text exactly: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SpotifyArtistsDTO").append(')')
    }
}
