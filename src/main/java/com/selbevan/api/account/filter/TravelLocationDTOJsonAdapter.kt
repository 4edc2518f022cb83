/*
 * Converts TravelLocationDTO to and from a JSON object by streaming its fields with Moshi. Reading
 * matches each key against a prebuilt options table and decodes both numbers through one shared
 * Double adapter. Unknown keys are skipped, and the object is built only after the closing brace,
 * once both values have been seen. Writing emits the two keys in a fixed order and rejects a null
 * value.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TravelLocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TravelLocationDTO>() {
    /**
     * The index order here decides the when branches below: 0 is latitude and 1 is longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(TravelLocationDTO)"

    override fun fromJson(reader: JsonReader): TravelLocationDTO {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected right away rather than being stored.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that is absent leaves its local null, so it fails here instead of becoming 0.0.
        val lat: Double = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        val lon: Double = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        return TravelLocationDTO(lat, lon)
    }

    override fun toJson(writer: JsonWriter, value: TravelLocationDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude"); doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude"); doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
