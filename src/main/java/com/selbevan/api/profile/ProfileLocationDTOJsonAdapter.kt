/*
 * Reads and writes ProfileLocationDTO as a JSON object whose two keys, country and state, are both
 * optional. A single nullable String adapter handles both values. Null or missing values stay null
 * and never throw, and unknown keys are skipped.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileLocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileLocationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country", "state")

    /**
     * One adapter serves both keys because they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileLocationDTO)"

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ProfileLocationDTO {
        var country: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as is. A key that never appears stays at its initial null,
                // so {} yields a location with both fields null.
                0 -> country = nullableStringAdapter.fromJson(reader)
                1 -> state = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property checks are made, since both constructor parameters accept null.
        return ProfileLocationDTO(
            country = country,
            state = state,
        )
    }

    /**
     * A null DTO throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProfileLocationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        // A null country is passed to the writer as a JSON null. Whether the key appears in the
        // output then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
