/*
 * Maps ApplovinRewardedAdsConfig to and from a JSON object with five optional fields. fromJson
 * reads each recognized name into a nullable local and skips unknown names. After endObject it
 * fills any local still null with the default the data class declares. toJson writes all five
 * fields in a fixed order, and the trigger list goes through a list adapter obtained from the
 * Moshi instance.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApplovinRewardedAdsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplovinRewardedAdsConfig>() {
    /**
     * selectName returns positions 0 to 4 of this list, so the order must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unitId", "enabled", "daysAfterInstall", "offset",
            "triggers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "unitId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    /**
     * This one Long adapter serves both daysAfterInstall and offset.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "daysAfterInstall")

    /**
     * Built for the parameterized type List<ApplovinRewardedAdTrigger>, so Moshi supplies list
     * handling together with an element adapter for ApplovinRewardedAdTrigger.
     */
    private val listOfApplovinRewardedAdTriggerAdapter:
            JsonAdapter<List<ApplovinRewardedAdTrigger>> =
        moshi.adapter<List<ApplovinRewardedAdTrigger>>(
            Types.newParameterizedType(List::class.java, ApplovinRewardedAdTrigger::class.java),
            emptySet(), "triggers")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApplovinRewardedAdsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplovinRewardedAdsConfig {
        var unitId: String? = null
        var enabled: Boolean? = null
        var daysAfterInstall: Long? = null
        var offset: Long? = null
        var triggers: List<ApplovinRewardedAdTrigger>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An absent field and an explicit null differ: omitting "unitId" yields the
                // default, but "unitId": null throws here.
                0 -> unitId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unitId", "unitId", reader)
                1 -> enabled = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                2 -> daysAfterInstall = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("daysAfterInstall", "daysAfterInstall", reader)
                3 -> offset = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offset", "offset", reader)
                4 -> triggers = this.listOfApplovinRewardedAdTriggerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("triggers", "triggers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absent properties take the data class defaults.
        return ApplovinRewardedAdsConfig(
            unitId = unitId ?: "YOUR_APPLOVIN_AD_UNIT_ID",
            enabled = enabled ?: true,
            daysAfterInstall = daysAfterInstall ?: 4L,
            offset = offset ?: 6L,
            triggers = triggers ?: listOf<ApplovinRewardedAdTrigger>(),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinRewardedAdsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Default values are written like any other value, so a config read from {} serializes
        // with all five fields present.
        writer.beginObject()
        writer.name("unitId")
        this.stringAdapter.toJson(writer, value_.unitId)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("daysAfterInstall")
        this.longAdapter.toJson(writer, value_.daysAfterInstall)
        writer.name("offset")
        this.longAdapter.toJson(writer, value_.offset)
        writer.name("triggers")
        this.listOfApplovinRewardedAdTriggerAdapter.toJson(writer, value_.triggers)
        writer.endObject()
    }
}
