/*
 * Reads and writes ErrorEntity with Moshi's streaming JsonReader and JsonWriter. Moshi resolves
 * ErrorEntity's @JsonClass(generateAdapter = true) to this class by its name and passes in the
 * Moshi instance. The constructor looks up one delegate adapter per field type. fromJson matches
 * keys through the options table, collects values in locals, and then checks the required ones
 * before building the entity. toJson writes the six keys in a fixed order under their JSON names.
 */
package com.selbevan.network.error

import com.selbevan.core.model.PremiumResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter = ErrorEntityJsonAdapter(moshi)
 * ```
 */
@Suppress("unused")
class ErrorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorEntity>() {
    /**
     * The index that selectName returns is the position in this list, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "premium",
            "userId", "loveKeysTimeout", "timeout")

    private val apiCallErrorTypeAdapter: JsonAdapter<ApiCallErrorType> =
            moshi.adapter<ApiCallErrorType>(ApiCallErrorType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val nullablePremiumResponseAdapter: JsonAdapter<PremiumResponse?> =
            moshi.adapter<PremiumResponse?>(PremiumResponse::class.java, emptySet(), "premium")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "userId")

    /**
     * Shared by both nullable String fields, powerMessagesTimeout and timeout.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "powerMessagesTimeout")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ErrorEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): ErrorEntity {
        var type: ApiCallErrorType? = null
        var message: String? = null
        var premium: PremiumResponse? = null
        var userId: Long? = null
        var powerMessagesTimeout: String? = null
        var timeout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = apiCallErrorTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with Moshi's
                    // JsonDataException. An absent key is caught only after the loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    // message
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }

                2 -> {
                    // premium
                    premium = nullablePremiumResponseAdapter.fromJson(reader)
                }

                3 -> {
                    // userId
                    userId = nullableLongAdapter.fromJson(reader)
                }

                4 -> {
                    // powerMessagesTimeout
                    powerMessagesTimeout = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    // timeout
                    timeout = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would read it in
                    // place of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"E_SPAM","message":"x","extra":1} skips extra and yields null for
        // premium, userId and both timeouts. A repeated key keeps its last value.
        return ErrorEntity(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            premium = premium,
            userId = userId,
            powerMessagesTimeout = powerMessagesTimeout,
            timeout = timeout
        )
    }

    /**
     * Writes every field, nulls included. Whether a null field actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ErrorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        apiCallErrorTypeAdapter.toJson(writer, value_.type)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("premium")
        nullablePremiumResponseAdapter.toJson(writer, value_.premium)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("loveKeysTimeout")
        nullableStringAdapter.toJson(writer, value_.powerMessagesTimeout)
        writer.name("timeout")
        nullableStringAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
