/*
 * Converts MetadataDynamicPricingDTO to and from JSON by hand, matching wire keys against a
 * prebuilt options table. Reading gathers fields into locals, skips unknown keys and builds the
 * object only after the closing brace. A missing or null ab_test_group therefore fails with a
 * JsonDataException, while predicted_value may be absent or null.
 */
package com.selbevan.api.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataDynamicPricingDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataDynamicPricingDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("predicted_value", "ab_test_group")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "predictedValue")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "abTestGroup")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(MetadataDynamicPricingDTO)") }

    override fun fromJson(reader: JsonReader): MetadataDynamicPricingDTO {
        var predictedValue: String? = null
        var abTestGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for predicted_value, 1 for ab_test_group and -1 for any other
            // key; a repeated key overwrites the earlier local.
            when (reader.selectName(options)) {
                0 -> predictedValue = nullableStringAdapter.fromJson(reader)
                1 -> abTestGroup = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abTestGroup", "ab_test_group", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataDynamicPricingDTO(
            predictedValue = predictedValue,
            abTestGroup = abTestGroup ?: throw Util.missingProperty("abTestGroup", "ab_test_group", reader)
        )
    }

    /**
     * Both names are always written; a null predictedValue appears as JSON null only when the
     * writer serializes nulls, otherwise its name is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataDynamicPricingDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("predicted_value")
        nullableStringAdapter.toJson(writer, value_.predictedValue)
        writer.name("ab_test_group")
        stringAdapter.toJson(writer, value_.abTestGroup)
        writer.endObject()
    }
}
