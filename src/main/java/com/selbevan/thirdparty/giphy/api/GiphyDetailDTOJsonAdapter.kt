/*
 * Reads and writes GiphyDetailDTO as a JSON object with "id" and "images" keys. It uses a String
 * adapter and a nullable GiphyImageDTO adapter, both fetched from Moshi when the adapter is built.
 * Parsing fills local variables in whatever order the keys arrive, then builds the object after
 * endObject.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiphyDetailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiphyDetailDTO>() {
  /**
   * Indices 0 and 1 follow the order of these names and match the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableGiphyImageDTOAdapter: JsonAdapter<GiphyImageDTO?> =
      moshi.adapter(GiphyImageDTO::class.java, emptySet(), "image")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GiphyDetailDTO").append(')')
   }

  public override fun fromJson(reader: JsonReader): GiphyDetailDTO {
    var id: String? = null
    var image: GiphyImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // There is no null check here, so an explicit null and an absent key both leave image
          // null.
          image = nullableGiphyImageDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required; a missing id throws missingProperty.
    return GiphyDetailDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image
  )
  }

  public override fun toJson(writer: JsonWriter, value_: GiphyDetailDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("images")
    // A null image is handed to the nullable adapter instead of being skipped.
    nullableGiphyImageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
