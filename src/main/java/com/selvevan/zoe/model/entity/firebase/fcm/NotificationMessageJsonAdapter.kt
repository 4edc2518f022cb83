/*
 * Converts NotificationMessage to and from a JSON object with snake_case keys. fromJson maps each
 * key through options to an index, keeps the values in local variables, skips unknown keys, and
 * builds the message only after the closing brace. type and sent_date are required and may not be
 * null; the other fields may be absent or null. toJson writes every field under the same keys, so
 * its output reads back through fromJson.
 */
package com.selvevan.zoe.model.entity.firebase.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationMessage>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "sent_date", "text", "months", "days", "status", "reason", "show_preview", "remote")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")
    private val nullableNotificationRemoteAdapter: JsonAdapter<NotificationRemote?> =
            moshi.adapter(NotificationRemote::class.java, emptySet(), "remote")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationMessage)"

    override fun fromJson(reader: JsonReader): NotificationMessage {
        var type: String? = null
        var sentDate: String? = null
        var text: String? = null
        var months: String? = null
        var days: String? = null
        var status: String? = null
        var reason: String? = null
        var preview: String? = null
        var remote: NotificationRemote? = null
        // Records whether show_preview appeared at all, so an explicit null is told apart from a
        // missing key: {"show_preview": null} sets preview to null, while leaving the key out
        // keeps the class's default.
        var previewSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options; if a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A JSON null for type is rejected here, at the value's path, rather than
                    // later as a missing property.
                    if (type == null) {
                        throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                    }
                }
                1 -> {
                    sentDate = stringAdapter.fromJson(reader)
                    if (sentDate == null) {
                        throw JsonDataException(
                                "Non-null value 'sentDate' was null at ${reader.path}")
                    }
                }
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> months = nullableStringAdapter.fromJson(reader)
                4 -> days = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> reason = nullableStringAdapter.fromJson(reader)
                7 -> {
                    preview = nullableStringAdapter.fromJson(reader)
                    previewSet = true
                }
                8 -> remote = nullableNotificationRemoteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values, nested objects included, are consumed so the
                    // loop can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type or sent_date throws only here, after the whole object is read, and absent
        // optional fields go in as null. preview is left out so it takes its default, which the
        // copy may then replace.
        return NotificationMessage(
                type = type ?: throw JsonDataException(
                        "Required property 'type' missing at ${reader.path}"),
                sentDate = sentDate ?: throw JsonDataException(
                        "Required property 'sentDate' missing at ${reader.path}"),
                text = text,
                months = months,
                days = days,
                status = status,
                reason = reason,
                remote = remote
        ).let {
            // Keep the default preview unless the JSON supplied one
            it.copy(preview = if (previewSet) preview else it.preview)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationMessage?) {
        // Only non-null messages are written; wrapping this adapter with nullSafe() writes a null
        // message as JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("sent_date")
        stringAdapter.toJson(writer, value.sentDate)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("months")
        nullableStringAdapter.toJson(writer, value.months)
        writer.name("days")
        nullableStringAdapter.toJson(writer, value.days)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("show_preview")
        nullableStringAdapter.toJson(writer, value.preview)
        writer.name("remote")
        nullableNotificationRemoteAdapter.toJson(writer, value.remote)
        writer.endObject()
    }
}
