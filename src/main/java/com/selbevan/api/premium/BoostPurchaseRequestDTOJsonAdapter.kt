/*
 * Converts BoostPurchaseRequestDTO to and from a JSON object keyed by snake_case names. fromJson
 * collects each known key into a local and skips unknown keys. Only after the object closes does
 * it check that all five keys were seen. toJson writes all five keys in a fixed order. One string
 * adapter serves the four string properties and a long adapter serves price, both resolved once
 * from the Moshi instance passed in.
 */
package com.selbevan.api.premium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class BoostPurchaseRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoostPurchaseRequestDTO>() {
    /**
     * Order matters: selectName returns the index in this list, so the numbers in fromJson's when
     * branches must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_token", "product_id",
            "price", "currency_code", "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "purchaseToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "price")

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BoostPurchaseRequestDTO").append(')')
        }

    public override fun fromJson(reader: JsonReader): BoostPurchaseRequestDTO {
        var purchaseToken: String? = null
        var productId: String? = null
        var price: Long? = null
        var currencyCode: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; an
            // explicit JSON null fails at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("purchaseToken", "purchase_token", reader)
                1 -> productId = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("productId", "product_id", reader)
                2 -> price = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("price", "price", reader)
                3 -> currencyCode = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("currencyCode", "currency_code", reader)
                4 -> duration = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught here, in property order, so an empty object {} reports
        // purchaseToken as missing.
        return BoostPurchaseRequestDTO(
            purchaseToken = purchaseToken ?: throw missingProperty("purchaseToken", "purchase_token",
                    reader),
            productId = productId ?: throw missingProperty("productId", "product_id", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency_code",
                    reader),
            duration = duration ?: throw missingProperty("duration", "duration", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BoostPurchaseRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
