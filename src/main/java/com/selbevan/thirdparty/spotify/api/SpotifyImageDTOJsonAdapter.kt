/*
 * Converts SpotifyImageDTO to and from a JSON object with "width" and "url" keys, using an int
 * adapter and a string adapter fetched from Moshi at construction. Parsing gathers both values in
 * any order, skips unknown keys such as extra image fields, and throws once the object closes if
 * either is missing; writing emits width, then url.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpotifyImageDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyImageDTO>() {
    /**
     * Position in this list is the number selectName returns: 0 for width, 1 for url, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SpotifyImageDTO)") }

    override fun fromJson(reader: JsonReader): SpotifyImageDTO {
        var _width: Int? = null
        var _url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> _url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = SpotifyImageDTO(
            width = _width ?: throw Util.missingProperty("width", "width", reader),
            url = _url ?: throw Util.missingProperty("url", "url", reader)
        )
        return _result
    }

    /**
     * Only non-null values are accepted, so callers writing an optional image must wrap this
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: SpotifyImageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
