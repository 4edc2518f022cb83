/*
 * Reads and writes GoogleSignInDTO as a JSON object with the string keys id_token, locale,
 * device_id and device. fromJson collects each value into a nullable local while it scans the keys
 * in any order. After the object closes, it requires all four before it calls the constructor.
 * toJson writes the four keys back in a fixed order with the same String adapter.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleSignInDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleSignInDTO>() {
  /**
   * The indexes that selectName returns follow this order, so id_token is branch 0 and device is
   * branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "locale",
      "device_id", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googleAccessToken")

  /**
   * 21 characters of "GeneratedJsonAdapter(", 15 of "GoogleSignInDTO" and one ")" make 37, the
   * exact length.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GoogleSignInDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): GoogleSignInDTO {
    var googleAccessToken: String? = null
    var locale: String? = null
    var deviceId: String? = null
    var device: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The id_token value lands in googleAccessToken, and an explicit JSON null throws rather
        // than being stored.
        0 -> googleAccessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleAccessToken", "id_token", reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        3 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws a missing-property error, so a partial object never yields an
    // instance.
    return GoogleSignInDTO(
        googleAccessToken = googleAccessToken ?: throw Util.missingProperty("googleAccessToken", "id_token", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleSignInDTO?) {
    // Null input throws here, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.googleAccessToken)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
