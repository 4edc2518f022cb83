/*
 * Reads and writes SpotifyErrorResponseBody as a JSON object with "status" and "message" keys,
 * passing each value to an int or string adapter fetched once from the supplied Moshi. fromJson
 * collects values into nullable locals in any key order and builds the body only after the object
 * closes.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpotifyErrorResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyErrorResponseBody>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is status and 1 is message, so
     * reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 46 is the exact text length: 21 for the prefix with its opening parenthesis, 24 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(SpotifyErrorResponseBody)") }

    override fun fromJson(reader: JsonReader): SpotifyErrorResponseBody {
        var _status: Int? = null
        var _message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, and an explicit JSON null throws
                // rather than leaving the local unset.
                0 -> _status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> _message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = SpotifyErrorResponseBody(
            status = _status ?: throw Util.missingProperty("status", "status", reader),
            message = _message ?: throw Util.missingProperty("message", "message", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: SpotifyErrorResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
