/*
 * Converts AssetarioMetadataDTO to and from a flat JSON object with twelve string keys. fromJson
 * reads the object once, matching each key against a prebuilt name table and storing each value in
 * a local variable. It builds the DTO only after the object closes. Six keys must carry non-null
 * strings, and the other six may be null or absent. toJson writes every key in one fixed order,
 * handing each value to one of two String adapters created once in the constructor.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetarioMetadataDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssetarioMetadataDTO>() {
    /**
     * The position of each key here is the index that selectName returns, so userId is 0 and state
     * is 11. The numbered when branches in fromJson depend on this order, and inserting a key
     * without renumbering them would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
            "predictionType",
            "deviceMake",
            "deviceModel",
            "devicePlatformName",
            "devicePlatformVersion",
            "deviceFamily",
            "deviceLanguage",
            "attributionNetwork",
            "appVersion",
            "country",
            "state",
        )

    /**
     * Serves the six required fields. It can still return null for a JSON null, which is why each
     * required branch checks the result itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    override fun fromJson(reader: JsonReader): AssetarioMetadataDTO {
        // Every slot starts null, so after the loop null means the key never appeared or, for an
        // optional field, held JSON null.
        var userId: String? = null
        var predictionType: String? = null
        var deviceMake: String? = null
        var deviceModel: String? = null
        var platform: String? = null
        var osVersion: String? = null
        var deviceFamily: String? = null
        var locale: String? = null
        var attributionNetwork: String? = null
        var appVersion: String? = null
        var country: String? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        // A required key that is present with JSON null fails here, inside the
                        // loop, before any later keys are read.
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    predictionType = stringAdapter.fromJson(reader)
                    if (predictionType == null) {
                        throw Util.unexpectedNull(
                            "predictionType",
                            "predictionType",
                            reader,
                        )
                    }
                }
                2 -> {
                    deviceMake = stringAdapter.fromJson(reader)
                    if (deviceMake == null) {
                        throw Util.unexpectedNull("deviceManufacturer", "deviceMake", reader)
                    }
                }
                3 -> {
                    deviceModel = stringAdapter.fromJson(reader)
                    if (deviceModel == null) {
                        throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                    }
                }
                4 -> platform = nullableStringAdapter.fromJson(reader)
                5 -> osVersion = nullableStringAdapter.fromJson(reader)
                6 -> deviceFamily = nullableStringAdapter.fromJson(reader)
                7 -> locale = nullableStringAdapter.fromJson(reader)
                8 -> attributionNetwork = nullableStringAdapter.fromJson(reader)
                9 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    }
                }
                10 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                11 -> state = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key, for example "sessionId", gives -1. Both its name and
                    // its value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, and only then are
        // missing keys checked.
        reader.endObject()

        // Required keys that never appeared are reported here. Arguments are evaluated in order,
        // so if both userId and country are missing, the error names userId.
        return AssetarioMetadataDTO(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            predictionType = predictionType ?: throw Util.missingProperty("predictionType", "predictionType", reader),
            deviceManufacturer = deviceMake ?: throw Util.missingProperty("deviceManufacturer", "deviceMake", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
            platform = platform,
            osVersion = osVersion,
            deviceFamily = deviceFamily,
            locale = locale,
            attributionNetwork = attributionNetwork,
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            state = state,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AssetarioMetadataDTO?,
    ) {
        // Null is rejected rather than written, and callers that must emit null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These calls fix the output key order no matter what order the input was read in. They
        // write JSON keys such as deviceMake and deviceLanguage, not the property names.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("predictionType")
        stringAdapter.toJson(writer, value_.predictionType)
        writer.name("deviceMake")
        stringAdapter.toJson(writer, value_.deviceManufacturer)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("devicePlatformName")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("devicePlatformVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("deviceFamily")
        nullableStringAdapter.toJson(writer, value_.deviceFamily)
        writer.name("deviceLanguage")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("attributionNetwork")
        nullableStringAdapter.toJson(writer, value_.attributionNetwork)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssetarioMetadataDTO)"
}
