/*
 * Converts a sign-in JSON object with the keys email, password, device_id and device to an
 * EmailSignInDTO and back, using one shared String adapter for all four values. Reading stores
 * each matched key in a nullable local and skips unknown keys. The DTO is built only after the
 * object closes, so a missing key fails at the end while a null value fails at once. Writing emits
 * the four keys in a fixed order.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailSignInDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailSignInDTO>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson: email is 0 and device is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
      "device_id", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EmailSignInDTO").append(')') }

  override fun fromJson(reader: JsonReader): EmailSignInDTO {
    var email: String? = null
    var password: String? = null
    var deviceId: String? = null
    var device: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
            email = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("email", "email", reader)
        }
        1 -> {
            password = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("password", "password", reader)
        }
        2 -> {
            deviceId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deviceId", "device_id", reader)
        }
        3 -> {
            device = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("device", "device", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailSignInDTO(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id",
            reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailSignInDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
