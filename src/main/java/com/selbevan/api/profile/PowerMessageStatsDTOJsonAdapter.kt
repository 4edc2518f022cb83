/*
 * Reads and writes PowerMessageStatsDTO as a JSON object with two required keys, remaining and
 * timeout. Values are decoded by an Int adapter and a String adapter, and the DTO is built only
 * after the object closes. A JSON null fails as soon as it is read, and an absent key fails when
 * the DTO is built. Unknown keys are skipped.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerMessageStatsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PowerMessageStatsDTO>() {
    /**
     * Index 0 is remaining and index 1 is timeout, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remaining", "timeout")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "remaining",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeout")

    override fun toString(): String = "GeneratedJsonAdapter(PowerMessageStatsDTO)"

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): PowerMessageStatsDTO {
        var remaining: Int? = null
        var timeout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remaining = intAdapter.fromJson(reader)
                    // The Int adapter can still return null for a JSON null, so "remaining": null
                    // throws here instead of defaulting to zero.
                    if (remaining == null) {
                        throw Util.unexpectedNull("remaining", "remaining", reader)
                    }
                }
                1 -> {
                    timeout = stringAdapter.fromJson(reader)
                    if (timeout == null) throw Util.unexpectedNull("timeout", "timeout", reader)
                }
                -1 -> {
                    // Unknown keys and their whole values are consumed so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, remaining is checked first and is the one reported.
        return PowerMessageStatsDTO(
            remaining = remaining
                ?: throw Util.missingProperty("remaining", "remaining", reader),
            timeout = timeout
                ?: throw Util.missingProperty("timeout", "timeout", reader),
        )
    }

    /**
     * Always writes remaining first and then timeout. A null DTO throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PowerMessageStatsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining")
        intAdapter.toJson(writer, value_.remaining)
        writer.name("timeout")
        stringAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
