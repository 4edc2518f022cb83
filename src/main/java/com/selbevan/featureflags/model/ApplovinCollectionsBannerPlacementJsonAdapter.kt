/*
 * Reads and writes ApplovinCollectionsBannerPlacement as a JSON object with key, periodicity and
 * offset, all three required. fromJson collects the values in any order and skips unknown keys. It
 * then calls the constructor with named arguments and leaves the typed key to its default, which
 * resolves it from keyRaw. toJson writes the same three names, so the resolved key never appears
 * in the output.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplovinCollectionsBannerPlacementJsonAdapter(moshi: Moshi) : JsonAdapter<ApplovinCollectionsBannerPlacement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "periodicity", "offset")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyRaw")
    /**
     * One Long adapter decodes and encodes both periodicity and offset.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "periodicity")

    @Volatile
    private var constructorRef: Constructor<ApplovinCollectionsBannerPlacement>? = null

    /**
     * Capacity 56 is the exact length of the result: 21 characters for the prefix, 34 for the
     * class name and one for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApplovinCollectionsBannerPlacement").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplovinCollectionsBannerPlacement {
        var keyRaw: String? = null
        var periodicity: Long? = null
        var offset: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws unexpectedNull at once, and a repeated key keeps only
                // the last value read.
                0 -> keyRaw = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keyRaw", "key", reader)
                1 -> periodicity = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                2 -> offset = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
            }
        }
        reader.endObject()

        // A key absent from the object reaches this point as null and throws missingProperty, so
        // no partly filled placement is ever built. For example, {"key":"x","offset":0} fails on
        // periodicity.
        return ApplovinCollectionsBannerPlacement(
            keyRaw = keyRaw ?: throw Util.missingProperty("keyRaw", "key", reader),
            periodicity = periodicity ?: throw Util.missingProperty("periodicity", "periodicity", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinCollectionsBannerPlacement?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("key")
        stringAdapter.toJson(writer, value_.keyRaw)

        writer.name("periodicity")
        longAdapter.toJson(writer, value_.periodicity)

        writer.name("offset")
        longAdapter.toJson(writer, value_.offset)

        writer.endObject()
    }
}
