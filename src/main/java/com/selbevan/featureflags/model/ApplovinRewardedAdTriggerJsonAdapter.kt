/*
 * Reads and writes an ApplovinRewardedAdTrigger as a JSON object with the two required fields
 * "key" and "count". fromJson collects each field into a nullable local while it walks the object.
 * It builds the trigger only after endObject, and toJson writes both fields back under the same
 * names.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplovinRewardedAdTriggerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplovinRewardedAdTrigger>() {
    /**
     * selectName returns 0 for "key" and 1 for "count", so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "keyRaw")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApplovinRewardedAdTrigger").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplovinRewardedAdTrigger {
        var keyRaw: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and both its name and value are skipped; a repeated
            // name overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // The JSON name "key" fills the property keyRaw, and an explicit null throws
                // instead of leaving it unset.
                0 -> keyRaw = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyRaw", "key", reader)
                1 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A field that never appeared throws missingProperty, so {"key":"a"} fails on count.
        return ApplovinRewardedAdTrigger(
            keyRaw = keyRaw ?: throw Util.missingProperty("keyRaw", "key", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinRewardedAdTrigger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.keyRaw)
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
