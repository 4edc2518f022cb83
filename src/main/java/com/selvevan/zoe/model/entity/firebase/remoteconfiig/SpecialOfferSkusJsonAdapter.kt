/*
 * Converts SpecialOfferSkus to and from a JSON object for Moshi. fromJson matches each key against
 * a fixed name table, gathers the values in nullable locals, and builds the object once the whole
 * object has been read. toJson writes all four keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.firebase.remoteconfiig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialOfferSkusJsonAdapter(
    moshi: Moshi
): JsonAdapter<SpecialOfferSkus>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches, so the two
     * must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("trial",
            "discount",
            "intro",
            "admin")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "admin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "trial")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SpecialOfferSkus" + ")"


    /**
     * A local that is still null after the loop means its key never appeared. A key that appears
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SpecialOfferSkus {
        var trial: String? = null
        var discount: String? = null
        var intro: String? = null
        var admin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, while an absent key
                // throws only after the loop.
                0 ->
                    trial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trial",
                        "trial", reader)
                1 ->
                    discount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                        "discount", reader)
                2 ->
                    intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro",
                        "intro", reader)
                // admin accepts an explicit null as well as a missing key, and both give null.
                3 ->
                    admin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in the table are skipped along with their whole value, including
                    // nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only trial and discount fails here with a missing-property error
        // for intro.
        return SpecialOfferSkus(
            trial = trial ?: throw Util.missingProperty("trial", "trial", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
            admin = admin
        )
    }

    /**
     * Null is rejected rather than written as a JSON null, unless this adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SpecialOfferSkus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trial")
        stringAdapter.toJson(writer, value.trial)
        writer.name("discount")
        stringAdapter.toJson(writer, value.discount)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        // admin is always passed to the writer, even when it is null.
        writer.name("admin")
        nullableStringAdapter.toJson(writer, value.admin)
        writer.endObject()
    }
}
