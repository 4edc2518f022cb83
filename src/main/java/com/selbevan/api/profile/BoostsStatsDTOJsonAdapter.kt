/*
 * Reads and writes BoostsStatsDTO as an object with one optional timeout key. There is no
 * required-key check after the loop, so a missing or null timeout leaves the field null instead of
 * failing.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BoostsStatsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoostsStatsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeout")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeout")

    override fun toString(): String = "GeneratedJsonAdapter(BoostsStatsDTO)"

    override fun fromJson(reader: JsonReader): BoostsStatsDTO {
        reader.beginObject()
        var timeout: String? = null
        while (reader.hasNext()) {
            // An unknown key has its name and value skipped together, so the reader stays
            // positioned on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    timeout = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BoostsStatsDTO(
            timeout = timeout,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BoostsStatsDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeout")
        // A null timeout is passed to the writer, which may drop the whole entry unless its
        // serializeNulls setting is on.
        nullableStringAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
