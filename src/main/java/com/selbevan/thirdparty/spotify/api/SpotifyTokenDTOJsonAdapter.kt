/*
 * Parses and writes token JSON that must contain both access_token and expires_in. Each key is
 * read into a nullable local. Construction fails if either value is JSON null or its key never
 * appears, and unknown keys are skipped.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyTokenDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyTokenDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "expiresIn")

  override fun fromJson(reader: JsonReader): SpotifyTokenDTO {
    var accessToken: String? = null
    var expiresIn: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property and the JSON key, so it points to access_token as it
        // appears in the payload.
        0 -> accessToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> expiresIn = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiresIn", "expires_in", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run after endObject, so the whole object is consumed before an absent
    // field is reported; accessToken is checked first.
    return SpotifyTokenDTO(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyTokenDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpotifyTokenDTO)"
}
