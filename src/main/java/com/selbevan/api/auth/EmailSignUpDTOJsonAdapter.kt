/*
 * Converts a sign-up JSON object to an EmailSignUpDTO and back. Seven keys hold required strings
 * read through one non-null adapter, while sig goes through a nullable adapter so it may be null
 * or absent. fromJson stores each matched value in a local and skips unknown keys. Only after
 * endObject does it check that every required key appeared. toJson writes all eight keys in the
 * declared order.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailSignUpDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailSignUpDTO>() {
  /**
   * Indices follow this order, so device_id is 6 and sig is 7; inserting a key here means
   * renumbering every when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "password",
      "birthday", "locale", "device", "device_id", "sig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  /**
   * Kept apart from stringAdapter because a null sig must be accepted rather than rejected with
   * unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "signature")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EmailSignUpDTO").append(')') }

  override fun fromJson(reader: JsonReader): EmailSignUpDTO {
    var email: String? = null
    var name: String? = null
    var password: String? = null
    var birthday: String? = null
    var locale: String? = null
    var device: String? = null
    var deviceId: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a required key, a JSON null throws at once, naming both the Kotlin property and the
      // JSON key, for example deviceId and device_id.
      when (reader.selectName(options)) {
        0 -> {
            email = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("email", "email", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
            password = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("password", "password", reader)
        }
        3 -> {
            birthday = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("birthday", "birthday", reader)
        }
        4 -> {
            locale = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("locale", "locale", reader)
        }
        5 -> {
            device = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("device", "device", reader)
        }
        6 -> {
            deviceId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deviceId", "device_id", reader)
        }
        // There is no null check here, so {"sig": null} and a missing sig both leave signature
        // null.
        7 -> signature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor argument order, so if both email and name are
    // missing, the error names email.
    return EmailSignUpDTO(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader),
        birthday = birthday ?: throw Util.missingProperty("birthday", "birthday",
            reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id",
            reader),
        signature = signature,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailSignUpDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    // The sig name is always written. When signature is null, whether the pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("sig")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }
}
