/*
 * Converts SpotifyErrorResponse to and from a JSON object holding one "error" key, handing the
 * nested object to the body adapter obtained from Moshi. fromJson skips every other key, so extra
 * fields in an error payload are tolerated, and fails if "error" is absent or null; toJson writes
 * only that key.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpotifyErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Fetched through Moshi rather than constructed, so the adapter Moshi resolves for
     * SpotifyErrorResponseBody handles the nested object.
     */
    private val spotifyErrorResponseBodyAdapter: JsonAdapter<SpotifyErrorResponseBody> =
        moshi.adapter(SpotifyErrorResponseBody::class.java, emptySet(), "errorBody")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SpotifyErrorResponse)") }

    override fun fromJson(reader: JsonReader): SpotifyErrorResponse {
        var _errorBody: SpotifyErrorResponseBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both the property name errorBody and the JSON name error are passed, so the
                // thrown exception can report each of them.
                0 -> _errorBody =
                    spotifyErrorResponseBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorBody",
                        "error",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = SpotifyErrorResponse(
            errorBody = _errorBody ?: throw Util.missingProperty("errorBody", "error", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: SpotifyErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        spotifyErrorResponseBodyAdapter.toJson(writer, value_.errorBody)
        writer.endObject()
    }
}
