/*
 * Reads and writes BoostPurchaseResponseDTO as a JSON object with a single expiration key mapped
 * to timeout. fromJson scans every key, keeps only expiration and skips the others. It then
 * requires that expiration was present and not null. toJson writes that one key back.
 */
package com.selbevan.api.premium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class BoostPurchaseResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoostPurchaseResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeout")

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BoostPurchaseResponseDTO").append(')')
        }

    public override fun fromJson(reader: JsonReader): BoostPurchaseResponseDTO {
        var timeout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeout = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("timeout", "expiration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} or one lacking expiration throws missingProperty here, while
        // {"expiration": null} has already failed inside the loop.
        return BoostPurchaseResponseDTO(
            timeout = timeout ?: throw missingProperty("timeout", "expiration", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BoostPurchaseResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
