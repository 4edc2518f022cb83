/*
 * Converts AssetarioErrorResponse to and from JSON with Moshi. fromJson reads fields into nullable
 * locals, matching names through options, and builds the object only once the whole JSON object is
 * read, so a null value throws at once and a missing field throws at the end. toJson writes the
 * three fields in a fixed order through the same int and string adapters.
 */
package com.selbevan.thirdparty.assetario.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetarioErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssetarioErrorResponse>() {
  /**
   * The index order here fixes the when branches below: 0 is statusCode, 1 is message, 2 is error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message",
      "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  /**
   * One string adapter serves both message and error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = "GeneratedJsonAdapter(AssetarioErrorResponse)"

  public override fun fromJson(reader: JsonReader): AssetarioErrorResponse {
    var statusCode: Int? = null
    var message: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options, so unknown keys are skipped rather than
      // failing.
      when (reader.selectName(options)) {
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing fields are detected only after endObject, because keys may arrive in any order.
    reader.endObject()
    return AssetarioErrorResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AssetarioErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
