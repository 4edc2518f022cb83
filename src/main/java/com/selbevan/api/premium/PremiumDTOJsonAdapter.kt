/*
 * Reads and writes PremiumDTO as a JSON object. fromJson keeps the last value of each known key
 * and skips the rest. Only premium is required and fails when null or absent. Expiration, state
 * and pricing_group fall back to null either way, so an absent key and an explicit null give the
 * same object. toJson writes all four keys in a fixed order.
 */
package com.selbevan.api.premium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PremiumDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumDTO>() {
    /**
     * Indices 0 to 3 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("premium", "expiration",
            "state", "pricing_group")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPremium")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expirationDate")

    /**
     * The boxed Integer adapter is used so that a JSON null becomes null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pricingGroup")

    /**
     * 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("PremiumDTO").append(')')
        }

    public override fun fromJson(reader: JsonReader): PremiumDTO {
        var isPremium: Boolean? = null
        var expirationDate: String? = null
        var state: String? = null
        var pricingGroup: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPremium = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isPremium", "premium", reader)
                // No null check here: a null that is read just leaves the property null.
                1 -> expirationDate = nullableStringAdapter.fromJson(reader)
                2 -> state = nullableStringAdapter.fromJson(reader)
                3 -> pricingGroup = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PremiumDTO(
            isPremium = isPremium ?: throw missingProperty("isPremium", "premium", reader),
            expirationDate = expirationDate,
            state = state,
            pricingGroup = pricingGroup
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PremiumDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("premium")
        booleanAdapter.toJson(writer, value_.isPremium)
        writer.name("expiration")
        // Whether a null value is written as a JSON null or dropped along with its key is left to
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("pricing_group")
        nullableIntAdapter.toJson(writer, value_.pricingGroup)
        writer.endObject()
    }
}
