/*
 * Reads and writes PredictionWrapperDTO as a JSON object with a single "prediction" key. The
 * nested value goes through a PredictionDTO adapter that Moshi supplies at construction. Unknown
 * keys are skipped. A null or absent prediction throws.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PredictionWrapperDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PredictionWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prediction")

  private val predictionDTOAdapter: JsonAdapter<PredictionDTO> =
      moshi.adapter(PredictionDTO::class.java, emptySet(), "prediction")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PredictionWrapperDTO").append(')')
   }

  public override fun fromJson(reader: JsonReader): PredictionWrapperDTO {
    var prediction: PredictionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "prediction" and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here. If "prediction" appears twice, the later value
          // overwrites the earlier one.
          prediction = predictionDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("prediction", "prediction", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PredictionWrapperDTO(
        prediction = prediction ?: throw Util.missingProperty("prediction", "prediction", reader)
  )
  }

  public override fun toJson(writer: JsonWriter, value_: PredictionWrapperDTO?) {
    // Null input is rejected, so callers that write nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prediction")
    predictionDTOAdapter.toJson(writer, value_.prediction)
    writer.endObject()
  }
}
