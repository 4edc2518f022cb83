/*
 * Converts PowerMessageRewardDTO to and from a JSON object with one required integer key, count,
 * read and written through Moshi's primitive int adapter. fromJson accepts keys in any order and
 * builds the DTO only after the object closes; toJson writes the single key back.
 */
package com.selbevan.api.powermessages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "ktlint:standard:filename",
    "PackageNaming",
    "FunctionName",
    "ClassName",
    "JSON_FORMAT_REGEX_FIELD_DECL",
    "JSON_FORMAT_REGEX_VALUE_PARAMETERS",
    "PropertyName"
)

class PowerMessageRewardDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerMessageRewardDTO>() {

    @Suppress("ktlint:standard:backing-property-naming")
    private val options: JsonReader.Options = JsonReader.Options.of("count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(").append("PowerMessageRewardDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PowerMessageRewardDTO {
        // Kept nullable so an absent count can be told apart from a real 0.
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; if count appears twice, the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                }
            }
        }
        reader.endObject()
        // A missing count fails rather than defaulting to 0, so {"other": 1} is rejected.
        return PowerMessageRewardDTO(
            count = count ?: run {
                throw Util.missingProperty("count", "count", reader)
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: PowerMessageRewardDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
