/*
 * Converts PurchaseRequestDTO to and from a JSON object keyed by package_name, subscription_id,
 * purchase_token and pricing_group. Reading stores each value in a nullable local as it loops over
 * the object's names. It builds the DTO only after the object closes, so key order in the input
 * does not matter. Writing emits all four keys in a fixed order through the same string adapters.
 */
package com.selbevan.api.premium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseRequestDTO>() {
    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_name",
        "subscription_id", "purchase_token", "pricing_group")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "packageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pricingGroup")

    public override fun fromJson(reader: JsonReader): PurchaseRequestDTO {
        reader.beginObject()
        var packageName: String? = null
        var skuId: String? = null
        var purchaseToken: String? = null
        var pricingGroup: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here, while an absent key fails
                // later at construction; a repeated key keeps its last value.
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
                "package_name", reader)

                1 -> skuId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuId",
                "subscription_id", reader)

                2 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken",
                "purchase_token", reader)

                // pricing_group stays null both when the key is missing and when its value is
                // null.
                3 -> pricingGroup = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseRequestDTO(
            packageName = packageName ?: throw Util.missingProperty("packageName", "package_name",
                    reader),
            skuId = skuId ?: throw Util.missingProperty("skuId", "subscription_id", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
                    "purchase_token", reader),
            pricingGroup = pricingGroup,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.skuId)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("pricing_group")
        nullableStringAdapter.toJson(writer, value_.pricingGroup)
        writer.endObject()
    }

    /**
     * Capacity 40 fits the result exactly: 21 characters of prefix, 18 for the type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PurchaseRequestDTO").append(')')
    }
}
