/*
 * Reads and writes NotificationAttributes as a JSON object with Moshi. fromJson walks each name
 * once, storing matched values and skipping any other key, then builds the object. toJson always
 * writes both keys, in a fixed order.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationAttributes>() {
    /**
     * selectName returns the index of a name in this list, so indexes 0 and 1 must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "target_screen")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): NotificationAttributes {
        // A key that is missing from the input leaves its field null. If a key is repeated, its
        // last value is kept.
        var type: String? = null
        var targetScreen: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> targetScreen =
                    nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well, or the reader would treat it as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationAttributes(
            type = type,
            targetScreen = targetScreen
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("target_screen")
        nullableStringAdapter.toJson(writer, value.targetScreen)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationAttributes)"
    }
}
