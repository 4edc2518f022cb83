/*
 * Converts IceBreakersDTO to and from a JSON object whose one required key, ice_breakers, holds a
 * string array handled by a Moshi list adapter built once from the passed Moshi instance. fromJson
 * reads keys in any order and builds the DTO only after the object closes, while toJson writes
 * that single key back.
 */
package com.selbevan.api.icebreakers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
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

class IceBreakersDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IceBreakersDTO>() {

    @Suppress("ktlint:standard:backing-property-naming")
    private val options: JsonReader.Options = JsonReader.Options.of("ice_breakers")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "iceBreakers"
    )

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("IceBreakersDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): IceBreakersDTO {
        var iceBreakers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so extra server fields don't break
            // parsing; a repeated ice_breakers key overwrites the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    iceBreakers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iceBreakers", "ice_breakers", reader)
                }
            }
        }
        reader.endObject()
        // An object without ice_breakers, such as {}, fails here instead of producing an empty
        // list.
        return IceBreakersDTO(
            iceBreakers = iceBreakers ?: run {
                throw Util.missingProperty("iceBreakers", "ice_breakers", reader)
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: IceBreakersDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ice_breakers")
        listOfStringAdapter.toJson(writer, value_.iceBreakers)
        writer.endObject()
    }
}
