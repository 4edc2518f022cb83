/*
 * Maps LikeStatsDTO to and from an object with four integer keys, all required. fromJson gathers
 * each value into a nullable local while the keys arrive in any order. It checks for missing keys
 * only after endObject, so the whole object is consumed first. toJson always writes all four keys
 * in a fixed order.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeStatsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikeStatsDTO>() {
    /**
     * The order of these names fixes the selectName indices 0 to 3 used below. Reordering them
     * without changing the cases would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likes", "dislikes", "love_keys", "matches")

    /**
     * One primitive int adapter serves all four fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "likes")

    override fun toString(): String = "GeneratedJsonAdapter(LikeStatsDTO)"

    override fun fromJson(reader: JsonReader): LikeStatsDTO {
        reader.beginObject()
        var likes: Int? = null
        var dislikes: Int? = null
        var powerMessages: Int? = null
        var matches: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    likes =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "likes",
                                "likes",
                                reader,
                            )
                }
                1 -> {
                    dislikes =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dislikes",
                                "dislikes",
                                reader,
                            )
                }
                // The JSON key love_keys lands in powerMessages, and the error names both, so the
                // mismatch can be traced.
                2 -> {
                    powerMessages =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "powerMessages",
                                "love_keys",
                                reader,
                            )
                }
                3 -> {
                    matches =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "matches",
                                "matches",
                                reader,
                            )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so for {"likes":3,"dislikes":1,"matches":2} the error
        // names powerMessages and love_keys. A repeated key keeps its last value.
        return LikeStatsDTO(
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
            dislikes = dislikes ?: throw Util.missingProperty("dislikes", "dislikes", reader),
            powerMessages = powerMessages ?: throw Util.missingProperty("powerMessages", "love_keys", reader),
            matches = matches ?: throw Util.missingProperty("matches", "matches", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LikeStatsDTO?,
    ) {
        // Nulls cannot be written directly; a nullSafe() wrapper has to handle them before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("dislikes")
        intAdapter.toJson(writer, value_.dislikes)
        writer.name("love_keys")
        intAdapter.toJson(writer, value_.powerMessages)
        writer.name("matches")
        intAdapter.toJson(writer, value_.matches)
        writer.endObject()
    }
}
