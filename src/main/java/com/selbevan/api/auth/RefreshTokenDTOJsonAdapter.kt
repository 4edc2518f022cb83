/*
 * Converts RefreshTokenDTO to and from a JSON object holding one string, refresh_token. fromJson
 * scans every key, keeps the refresh_token value and skips anything else. It then builds the DTO
 * only if that key was present and non-null. toJson writes the same single key, so its output
 * round-trips through fromJson.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenDTO>() {
  /**
   * With only one entry, selectName returns 0 for refresh_token and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  /**
   * 21 characters of "GeneratedJsonAdapter(", 15 of "RefreshTokenDTO" and one ")" make 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RefreshTokenDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): RefreshTokenDTO {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately instead of leaving refreshToken unset.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If refresh_token was absent, refreshToken is still null at this point and the
    // missing-property error is thrown.
    return RefreshTokenDTO(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenDTO?) {
    // Null input throws, so callers must apply nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
