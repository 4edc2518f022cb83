/*
 * Converts between a JSON object holding one "about" string and BioDTO. The value is read into a
 * local and the DTO is built only after the object closes. The Kotlin property is called bio while
 * the wire key is about, so error messages name both.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BioDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BioDTO>() {
    /**
     * selectName returns index 0 for about; any other key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bio")

    override fun toString(): String = "GeneratedJsonAdapter(BioDTO)"

    override fun fromJson(reader: JsonReader): BioDTO {
        reader.beginObject()
        var bio: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val bioValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bio", "about", reader)
                    bio = bioValue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated about key keeps the last value read; an absent key fails here, after the
        // loop, not inside it.
        return BioDTO(
            bio = bio ?: throw Util.missingProperty("bio", "about", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BioDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer, value_.bio)
        writer.endObject()
    }
}
