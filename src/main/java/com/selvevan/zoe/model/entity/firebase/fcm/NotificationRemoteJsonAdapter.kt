/*
 * Converts NotificationRemote to and from a JSON object holding a single text key. fromJson reads
 * keys until the object ends, keeps only text, and builds the object after the closing brace;
 * toJson writes that one key back.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationRemote)"

    override fun fromJson(reader: JsonReader): NotificationRemote {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is text, the only name in options; any other key gives -1 and is skipped
            // along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw JsonDataException("Non-null value 'text' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent text key throws here, after the whole object is consumed; a JSON null for text
        // throws earlier, inside the loop.
        return NotificationRemote(
                text = text ?: throw JsonDataException(
                        "Required property 'text' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationRemote?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
