/*
 * Reads and writes PredictionDTO as a three-key JSON object. fromJson gathers predictedValue,
 * userId and abTestGroup into locals in any order, skipping unknown keys, and constructs the DTO
 * once the object ends. toJson writes the three keys back in a fixed order.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PredictionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PredictionDTO>() {
    /**
     * The indexes 0 to 2 that selectName returns follow this list and must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("predictedValue", "userId", "abTestGroup")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "predictedValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): PredictionDTO {
        var predictedValue: String? = null
        var userId: String? = null
        var abTestGroup: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // predictedValue accepts JSON null and may be absent, and in either case the DTO
                // gets null.
                0 -> predictedValue = nullableStringAdapter.fromJson(reader)
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    abTestGroup = stringAdapter.fromJson(reader)
                    if (abTestGroup == null) {
                        throw Util.unexpectedNull("abTestGroup", "abTestGroup", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // userId and abTestGroup must appear with strings. A missing one fails here, while an
        // explicit null already failed inside the loop. For example, {"userId":"u"} throws for
        // abTestGroup at this point.
        return PredictionDTO(
            predictedValue = predictedValue,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            abTestGroup = abTestGroup ?: throw Util.missingProperty("abTestGroup", "abTestGroup", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PredictionDTO?,
    ) {
        // Throws instead of writing null, so nullable values need this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("predictedValue")
        nullableStringAdapter.toJson(writer, value_.predictedValue)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("abTestGroup")
        stringAdapter.toJson(writer, value_.abTestGroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PredictionDTO)"
}
