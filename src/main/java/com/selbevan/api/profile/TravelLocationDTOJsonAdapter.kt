/*
 * Reads and writes TravelLocationDTO as a JSON object with two required numeric keys, using one
 * shared double adapter for both. Reading collects each coordinate into a nullable local and skips
 * unrelated keys. It builds the DTO only after the object closes. Writing emits latitude and then
 * longitude.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [TravelLocationDTO] JSON adapter
 */
class TravelLocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TravelLocationDTO>() {

    /**
     * Index 0 is latitude and index 1 is longitude, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): TravelLocationDTO {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"latitude":48.1,"longitude":2.3,"alt":5} the keys select 0, 1 and -1, so alt is
            // skipped and the result holds 48.1 and 2.3.
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing coordinate fails here rather than defaulting to 0.0, because neither local has
        // a fallback.
        return TravelLocationDTO(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TravelLocationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TravelLocationDTO)"
    }
}
