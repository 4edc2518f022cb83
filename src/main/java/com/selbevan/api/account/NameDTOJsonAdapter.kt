/*
 * Converts NameDTO to and from a one-key JSON object, using a String adapter fetched from Moshi
 * once, at construction. fromJson keeps the value of "name", skips every other key, and throws if
 * "name" is null or absent. toJson always writes that one key.
 */
package com.selbevan.api.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NameDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NameDTO>() {

    /**
     * selectName returns 0 for "name" and -1 for any other key. A -1 leaves the name unconsumed,
     * so skipName must run before skipValue.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): NameDTO {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is reported only after endObject, so the whole object is read first; an
        // explicit null was already rejected inside the loop.
        return NameDTO(
            name = name
                ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NameDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(NameDTO)".
     */
    override fun toString(): String =
        buildString(capacity = 29) {
            append("GeneratedJsonAdapter(").append("NameDTO").append(')')
        }
}
