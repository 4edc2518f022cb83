/*
 * Converts FacebookSignInDTO to and from a JSON object with four string members:
 * facebook_access_token, locale, device_id and device. Reading matches each key against a
 * precomputed options table and decodes its value with one shared String adapter. The object is
 * built only after the closing brace, once all four values are known. Writing emits the same four
 * keys in a fixed order, so toJson output reads back through fromJson.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FacebookSignInDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookSignInDTO>() {
  /**
   * selectName returns a key's position in this list, so this order fixes which of the 0 to 3
   * branches in fromJson handles each key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("facebook_access_token", "locale", "device_id", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "facebookAccessToken")

  /**
   * The capacity is the exact length: 21 characters of "GeneratedJsonAdapter(", 17 of
   * "FacebookSignInDTO" and one ")" give 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FacebookSignInDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FacebookSignInDTO {
    var facebookAccessToken: String? = null
    var locale: String? = null
    var deviceId: String? = null
    var device: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key throws immediately, while a repeated key just overwrites
        // the earlier value.
        0 -> facebookAccessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebookAccessToken", "facebook_access_token", reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        3 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys never appeared, this throws and names both the Kotlin property and
    // its JSON key.
    return FacebookSignInDTO(
        facebookAccessToken = facebookAccessToken ?: throw Util.missingProperty("facebookAccessToken", "facebook_access_token", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: FacebookSignInDTO?) {
    // Null input is rejected here, so callers that write nullable values must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facebook_access_token")
    stringAdapter.toJson(writer, value_.facebookAccessToken)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
