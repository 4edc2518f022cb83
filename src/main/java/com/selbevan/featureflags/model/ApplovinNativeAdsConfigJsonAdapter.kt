/*
 * Converts ApplovinNativeAdsConfig to and from a JSON object keyed unitId, enabled, offset and
 * periodicity. fromJson tracks the keys it sees in a bit mask. If all keys are present it calls
 * the primary constructor; if any is missing it calls the default-argument constructor, which it
 * finds by reflection and caches in a volatile field. toJson writes all four keys on every call.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApplovinNativeAdsConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplovinNativeAdsConfig>() {
    /**
     * Positions 0 to 3 in this list are the branch values in fromJson's when.
     */
    private val options = JsonReader.Options.of("unitId", "enabled", "offset", "periodicity")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "unitId")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    /**
     * Used for both offset and periodicity.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "offset")

    @Volatile
    private var constructorRef: Constructor<ApplovinNativeAdsConfig>? = null

    override fun fromJson(reader: JsonReader): ApplovinNativeAdsConfig {
        var unitId: String? = null
        var enabled: Boolean? = false
        var offset: Long = 0L
        var periodicity: Long = 0L
        // Bits 0x1, 0x2, 0x4 and 0x8 are cleared as unitId, enabled, offset and periodicity are
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws rather than taking the default.
                    unitId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitId", "unitId", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    offset = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    periodicity = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // The mask is 0xfffffff0 only when all four keys are present; an object holding only
        // unitId leaves 0xfffffffe, so enabled, offset and periodicity take their defaults of
        // true, 20 and 20.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters of the primary constructor are present, just use it.
            ApplovinNativeAdsConfig(unitId!!, enabled!!, offset, periodicity)
        } else {
            // Some parameters of the primary constructor were absent, so we need to use reflection.
            // Placeholder values are passed for those parameters and the intended default values
            // are filled in later thanks to the mask parameter.
            val localConstructorRef = this.constructorRef ?:
                    ApplovinNativeAdsConfig::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The initial false and 0 values are passed as placeholders; the constructor replaces
            // each one whose mask bit is set, and null fills the marker parameter.
            localConstructorRef.newInstance(
                unitId,
                enabled,
                offset,
                periodicity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinNativeAdsConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, so this output, when read back, always has all four keys.
        writer.beginObject()
        writer.name("unitId")
        stringAdapter.toJson(writer, value_.unitId)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("offset")
        longAdapter.toJson(writer, value_.offset)
        writer.name("periodicity")
        longAdapter.toJson(writer, value_.periodicity)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 matches the length of the built string.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApplovinNativeAdsConfig")
            append(')')
        }
    }
}
