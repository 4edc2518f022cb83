/*
 * Reads and writes DeepLinkParams as a JSON object with the keys target_screen, android_sku and
 * user_id, handing each value to a nullable String or Long adapter obtained from Moshi. Missing or
 * unknown keys never make parsing fail; fields that are not set stay null.
 */
package co.telsaren.core.deeplinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeepLinkParams>() {
    /**
     * Key order here defines the indexes matched in fromJson: 0 is the target screen, 1 the sku
     * and 2 the user id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("target_screen", "android_sku", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetScreen")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter")
            append("(")
            append("DeepLinkParams")
            append(")")
        }

    override fun fromJson(reader: JsonReader): DeepLinkParams {
        reader.beginObject()
        var targetScreen: String? = null
        var sku: String? = null
        var userId: Long? = null

        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 for a name not in options, which falls
            // to the else branch.
            when (reader.selectName(options)) {
                0 ->
                    targetScreen = nullableStringAdapter.fromJson(reader)

                1 ->
                    sku = nullableStringAdapter.fromJson(reader)

                2 ->
                    userId = nullableLongAdapter.fromJson(reader)

                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, first the name and then its whole value, so reading
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeepLinkParams(
            targetScreen = targetScreen,
            sku = sku,
            userId = userId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeepLinkParams?,
    ) {
        // Null is rejected instead of being written as JSON null; callers wrap this adapter in
        // nullSafe to get that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target_screen")
        nullableStringAdapter.toJson(writer, value_.targetScreen)
        writer.name("android_sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
