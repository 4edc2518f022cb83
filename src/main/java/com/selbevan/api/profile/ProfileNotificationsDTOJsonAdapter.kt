/*
 * Converts ProfileNotificationsDTO to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each one by index against options. It keeps each boolean in a nullable
 * local and builds the DTO only after the object closes. toJson writes both keys in a fixed order.
 * Both fields share one boolean adapter.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfileNotificationsDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProfileNotificationsDTO>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the when branches 0
     * and 1 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_preview", "sound")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "messagePreview")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ProfileNotificationsDTO")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProfileNotificationsDTO {
        var messagePreview: Boolean? = null
        var sound: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a present key fails here at once, while an absent key is caught
                // only after endObject.
                0 -> messagePreview = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messagePreview", "message_preview", reader)
                1 -> sound = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sound",
                        "sound", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their values, so extra
                    // fields in the input do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so a missing key throws here. If a key appears twice, the
        // last value read wins.
        return ProfileNotificationsDTO(
                messagePreview = messagePreview ?: throw Util.missingProperty("messagePreview",
                        "message_preview", reader),
                sound = sound ?: throw Util.missingProperty("sound", "sound", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfileNotificationsDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_preview")
        booleanAdapter.toJson(writer, value_.messagePreview)
        writer.name("sound")
        booleanAdapter.toJson(writer, value_.sound)
        writer.endObject()
    }
}
