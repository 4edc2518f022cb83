/*
 * Converts PurchaseResponseDTO to and from a JSON object with subscription_id and active keys,
 * both of them required. fromJson gathers the values in any order, skips unknown keys, and throws
 * if either value is null or missing. toJson writes both keys in a fixed order.
 */
package com.selbevan.api.premium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriptionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")

    public override fun fromJson(reader: JsonReader): PurchaseResponseDTO {
        reader.beginObject()
        var subscriptionId: String? = null
        var active: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
                "subscription_id", reader)

                // A JSON null for active is rejected rather than defaulting to false.
                1 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a missing key is reported once the whole object has been
        // read.
        return PurchaseResponseDTO(
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                    "subscription_id", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
        )
    }

    /**
     * A null value_ throws instead of writing JSON null; the adapter must be wrapped with nullSafe
     * to write that.
     */
    public override fun toJson(writer: JsonWriter, value_: PurchaseResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the 21-character prefix, plus 19 for PurchaseResponseDTO, plus the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PurchaseResponseDTO").append(')')
    }
}
