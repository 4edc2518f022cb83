/*
 * Converts NotificationUser to and from a JSON object with id, display_name and thumbnail_url
 * keys. fromJson matches each key through options, keeps the values in local variables, and builds
 * the user only once the object is closed. All three fields are required and none may be null.
 * toJson writes them back under the same keys.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationUser>() {
    /**
     * The index of each name here is what selectName returns, so when branches 0, 1 and 2 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name",
            "thumbnail_url")
    /**
     * One adapter serves all three fields, since each is a non-null string checked after reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationUser)"

    override fun fromJson(reader: JsonReader): NotificationUser {
        var id: String? = null
        var name: String? = null
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value wins; a null for any of the three stops parsing at
            // once.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                }
                2 -> {
                    photoUrl = stringAdapter.fromJson(reader)
                    if (photoUrl == null) {
                        throw JsonDataException(
                                "Non-null value 'photoUrl' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so an object lacking both id and name
        // reports only id.
        return NotificationUser(
                id = id ?: throw JsonDataException(
                        "Required property 'id' missing at ${reader.path}"),
                name = name ?: throw JsonDataException(
                        "Required property 'name' missing at ${reader.path}"),
                photoUrl = photoUrl ?: throw JsonDataException(
                        "Required property 'photoUrl' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationUser?) {
        // Wrap this adapter with nullSafe() when a null user must be written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }
}
