/*
 * Converts ApplovinInterstitialAdsConfig to and from a JSON object for Moshi. fromJson reads keys
 * in any order and matches each against options. It decodes each value with a shared value adapter
 * and clears one bit in mask for every key it sees. When all eight keys are present it calls the
 * constructor directly; otherwise it looks up the Kotlin default-argument constructor once, caches
 * it, and passes mask so that absent fields get their declared defaults. toJson writes all eight
 * keys back and takes triggers from triggersRaw.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApplovinInterstitialAdsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplovinInterstitialAdsConfig>() {
    /**
     * The order of keys here sets the index that selectName returns in fromJson and the mask bit
     * that each key clears, so the two must stay aligned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "unitId",
            "enabled",
            "daysAfterInstall",
            "startOffset",
            "offset",
            "periodicity",
            "showAfterFeedback",
            "triggers",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "unitId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "daysAfterInstall")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "triggersRaw")

    @Volatile
    private var constructorRef: Constructor<ApplovinInterstitialAdsConfig>? = null

    /**
     * Capacity 51 is the exact length of the result,
     * GeneratedJsonAdapter(ApplovinInterstitialAdsConfig).
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApplovinInterstitialAdsConfig")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApplovinInterstitialAdsConfig {
        var unitId: String? = null
        // These are placeholders. When a key is absent its mask bit stays set, and the constructor
        // ignores the placeholder in favour of the default.
        var enabled = false
        var daysAfterInstall = 0L
        var startOffset = 0L
        var offset = 0L
        var periodicity = 0L
        var showAfterFeedback = false
        var triggersRaw: List<String>? = null
        // A set bit marks a parameter not read from the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only a
                    // missing key uses the default.
                    unitId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "unitId", reader)
                    mask = mask and 0b00000001.inv()
                }
                1 -> {
                    enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0b00000010.inv()
                }
                2 -> {
                    daysAfterInstall = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysAfterInstall", "daysAfterInstall", reader)
                    mask = mask and 0b00000100.inv()
                }
                3 -> {
                    startOffset = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startOffset", "startOffset", reader)
                    mask = mask and 0b00001000.inv()
                }
                4 -> {
                    offset = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask = mask and 0b00010000.inv()
                }
                5 -> {
                    periodicity = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                    mask = mask and 0b00100000.inv()
                }
                6 -> {
                    showAfterFeedback = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAfterFeedback", "showAfterFeedback", reader)
                    mask = mask and 0b01000000.inv()
                }
                7 -> {
                    // The JSON key is triggers but the parameter is triggersRaw, so the error
                    // names both.
                    triggersRaw = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggersRaw", "triggers", reader)
                    mask = mask and 0b10000000.inv()
                }
            }
        }
        reader.endObject()
        // mask equals the inverse of 0xFF only when bits 0 to 7 were all cleared, which means
        // every key appeared. For example, JSON with only unitId and enabled leaves mask as
        // ...11111100, which fails this test and takes the reflective path.
        return if (mask == 0b11111111.inv()) {
            // The triggers argument is left out, so its default derives it from triggersRaw.
            ApplovinInterstitialAdsConfig(
                unitId = unitId!!,
                enabled = enabled,
                daysAfterInstall = daysAfterInstall,
                startOffset = startOffset,
                offset = offset,
                periodicity = periodicity,
                showAfterFeedback = showAfterFeedback,
                triggersRaw = triggersRaw!!,
            )
        } else {
            // The signature is the nine constructor parameters, then the Int bitmask and the
            // marker parameter that Kotlin adds to a constructor with default arguments.
            val localConstructor = constructorRef ?: ApplovinInterstitialAdsConfig::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // null fills the triggers slot, and bit 8 of mask is still set from the initial -1, so
            // triggers is computed from triggersRaw. The final null is the marker.
            localConstructor.newInstance(
                unitId,
                enabled,
                daysAfterInstall,
                startOffset,
                offset,
                periodicity,
                showAfterFeedback,
                triggersRaw,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinInterstitialAdsConfig?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("unitId")
        this.stringAdapter.toJson(writer, value_.unitId)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("daysAfterInstall")
        this.longAdapter.toJson(writer, value_.daysAfterInstall)
        writer.name("startOffset")
        this.longAdapter.toJson(writer, value_.startOffset)
        writer.name("offset")
        this.longAdapter.toJson(writer, value_.offset)
        writer.name("periodicity")
        this.longAdapter.toJson(writer, value_.periodicity)
        writer.name("showAfterFeedback")
        this.booleanAdapter.toJson(writer, value_.showAfterFeedback)
        writer.name("triggers")
        // triggers itself is not written, so a round trip rebuilds it from these raw strings.
        this.listOfStringAdapter.toJson(writer, value_.triggersRaw)
        writer.endObject()
    }
}
