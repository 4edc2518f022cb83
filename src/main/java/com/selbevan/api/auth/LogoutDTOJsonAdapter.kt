/*
 * Converts LogoutDTO to and from a JSON object whose single string member is device_id. fromJson
 * skips unknown keys and rejects a null or absent device_id. toJson refuses null input and writes
 * exactly one key.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * The capacity matches the output length: 21 characters of "GeneratedJsonAdapter(", 9 of
   * "LogoutDTO" and one ")" give 31.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LogoutDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): LogoutDTO {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null under device_id throws at once, and a duplicate key keeps the last
        // value.
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so this throws if device_id never appeared in the object.
    return LogoutDTO(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
