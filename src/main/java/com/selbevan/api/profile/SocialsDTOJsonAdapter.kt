/*
 * Reads and writes SocialsDTO as a JSON object whose three keys are all optional. Unknown keys are
 * skipped and absent ones leave the property null. Writing passes all three properties to the
 * writer in a fixed order.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [SocialsDTO] JSON adapter
 */
class SocialsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SocialsDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("instagram", "snapchat", "kik")

    /**
     * One adapter serves all three properties, and whatever it returns, null included, is stored
     * without any null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "instagram")

    override fun fromJson(reader: JsonReader): SocialsDTO {
        var instagram: String? = null
        var snapchat: String? = null
        var kik: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instagram = nullableStringAdapter.fromJson(reader)
                1 -> snapchat = nullableStringAdapter.fromJson(reader)
                2 -> kik = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is made, so an empty object {} gives a SocialsDTO with all three
        // properties null.
        return SocialsDTO(instagram = instagram, snapchat = snapchat, kik = kik)
    }

    override fun toJson(writer: JsonWriter, value_: SocialsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instagram")
        // A null handle goes to the writer as a null value; whether its key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.instagram)
        writer.name("snapchat")
        nullableStringAdapter.toJson(writer, value_.snapchat)
        writer.name("kik")
        nullableStringAdapter.toJson(writer, value_.kik)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialsDTO)"
    }
}
