/*
 * Maps a JSON object with a "fixed_width" key to GiphyImageDTO, handing the nested object to the
 * Moshi adapter for GiphyFixedWidthImageDTO. Other keys are skipped. A null or absent
 * "fixed_width" throws an error that names both the Kotlin property and the JSON key.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiphyImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiphyImageDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fixed_width")

  /**
   * Looked up once from moshi and reused by both fromJson and toJson for the nested object.
   */
  private val giphyFixedWidthImageDTOAdapter: JsonAdapter<GiphyFixedWidthImageDTO> =
      moshi.adapter(GiphyFixedWidthImageDTO::class.java, emptySet(), "fixedWidthImage")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GiphyImageDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): GiphyImageDTO {
    var fixedWidthImage: GiphyFixedWidthImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once; a repeated "fixed_width" key keeps the last value.
        0 -> fixedWidthImage = giphyFixedWidthImageDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fixedWidthImage", "fixed_width", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} reads nothing and throws missingProperty for
    // fixedWidthImage/fixed_width.
    return GiphyImageDTO(
        fixedWidthImage = fixedWidthImage ?: throw Util.missingProperty("fixedWidthImage",
            "fixed_width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiphyImageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fixed_width")
    giphyFixedWidthImageDTOAdapter.toJson(writer, value_.fixedWidthImage)
    writer.endObject()
  }
}
