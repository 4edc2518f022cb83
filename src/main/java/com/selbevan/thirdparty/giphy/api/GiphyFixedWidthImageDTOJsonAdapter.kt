/*
 * Converts between GiphyFixedWidthImageDTO and a JSON object with the string fields "url", "width"
 * and "height", using Moshi. fromJson reads the fields in any order into locals, skips unknown
 * names, and throws if a field is null or absent. toJson writes all three fields in a fixed order.
 * Both directions share one string adapter taken from the Moshi instance at construction.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiphyFixedWidthImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiphyFixedWidthImageDTO>() {
  /**
   * The index of each name here (url 0, width 1, height 2) must match the branch numbers in
   * fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("GiphyFixedWidthImageDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): GiphyFixedWidthImageDTO {
    var url: String? = null
    var width: String? = null
    var height: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> width = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
            "width", reader)
        2 -> height = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the reader on the unread value, so skipValue is needed
          // before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object is read, so key order does not
    // matter; for example {"url":"a","width":"200"} fails on height.
    return GiphyFixedWidthImageDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiphyFixedWidthImageDTO?) {
    if (value_ == null) {
      // Null values are rejected here; nullable fields must use a nullSafe-wrapped adapter
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    stringAdapter.toJson(writer, value_.width)
    writer.name("height")
    stringAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
