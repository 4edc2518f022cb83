/*
 * Converts ApplovinNativeAdsCollectionsConfig to and from a JSON object with the keys unitId,
 * enabled, daysAfterInstall, maxAds and placement, and hands each value to an adapter obtained
 * from Moshi at construction. fromJson records in a bit mask which keys it saw. If all five are
 * present it calls the primary constructor directly. Otherwise it calls the class's
 * default-argument constructor through reflection, so Kotlin defaults fill the missing parameters,
 * and it keeps that constructor in a volatile field for later calls.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ApplovinNativeAdsCollectionsConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplovinNativeAdsCollectionsConfig>() {
    /**
     * The index of each name in this list is the value selectName returns, so the order must match
     * the when branches in fromJson; -1 stands for an unrecognised name.
     */
    private val options = JsonReader.Options.of("unitId", "enabled", "daysAfterInstall", "maxAds", "placement")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "unitId")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    /**
     * Serves both daysAfterInstall and maxAds.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "daysAfterInstall")

    private val listOfApplovinCollectionsBannerPlacementAdapter = moshi.adapter<List<ApplovinCollectionsBannerPlacement>>(Types.newParameterizedType(List::class.java, ApplovinCollectionsBannerPlacement::class.java), emptySet(), "placement")

    @Volatile
    private var constructorRef: Constructor<ApplovinNativeAdsCollectionsConfig>? = null

    override fun fromJson(reader: JsonReader): ApplovinNativeAdsCollectionsConfig {
        var unitId: String? = null
        var enabled: Boolean? = false
        var daysAfterInstall: Long = 0L
        var maxAds: Long = 0L
        var placement: List<ApplovinCollectionsBannerPlacement>? = null
        // Starts with every bit set, and each key found clears its own bit (unitId 0x1 through
        // placement 0x10), so the bits still set mark parameters the constructor must default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any key fails with unexpectedNull instead of falling back to
                    // the default, and a repeated key overwrites the earlier value.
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
                    daysAfterInstall = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("daysAfterInstall", "daysAfterInstall", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    maxAds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxAds", "maxAds", reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    placement = listOfApplovinCollectionsBannerPlacementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placement", "placement", reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // When all five low bits are cleared the mask is 0xffffffe0; if maxAds is absent, bit 0x8
        // stays set, the mask becomes 0xffffffe8 and the reflective path runs.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters of the primary constructor are present, just use it.
            ApplovinNativeAdsCollectionsConfig(
                unitId!!,
                enabled!!,
                daysAfterInstall,
                maxAds,
                placement!!
            )
        } else {
            // Some parameters of the primary constructor were absent, so we need to use reflection.
            // Placeholder values are passed for those parameters and the intended default values
            // are filled in later thanks to the mask parameter.
            val localConstructorRef = this.constructorRef ?:
                    ApplovinNativeAdsCollectionsConfig::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Absent values keep their initial false or 0 here, and the default-argument
            // constructor ignores each parameter whose mask bit is set; the trailing null fills
            // the marker slot.
            var enabledParam = enabled
            var daysAfterInstallParam = daysAfterInstall as java.lang.Long?
            var maxAdsParam = maxAds as java.lang.Long?
            localConstructorRef.newInstance(
                unitId,
                enabledParam,
                daysAfterInstallParam,
                maxAdsParam,
                placement,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinNativeAdsCollectionsConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes every property, including ones equal to their defaults, so reading this output
        // back takes the direct constructor path.
        writer.beginObject()
        writer.name("unitId")
        stringAdapter.toJson(writer, value_.unitId)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("daysAfterInstall")
        longAdapter.toJson(writer, value_.daysAfterInstall)
        writer.name("maxAds")
        longAdapter.toJson(writer, value_.maxAds)
        writer.name("placement")
        listOfApplovinCollectionsBannerPlacementAdapter.toJson(writer, value_.placement)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 56 is exactly the length of the resulting string.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("ApplovinNativeAdsCollectionsConfig")
            append(')')
        }
    }
}
