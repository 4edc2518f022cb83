/*
 * Reads and writes GiphyDTO as a JSON object whose "data" key holds the list. Each element is
 * decoded through a List<GiphyDetailDTO> adapter obtained from Moshi. Unknown keys are skipped. A
 * null or missing "data" throws, and the error names the property giphyList and the JSON key data.
 */
package com.selbevan.thirdparty.giphy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GiphyDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiphyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi decodes each item with the
   * GiphyDetailDTO adapter.
   */
  private val listOfGiphyDetailDTOAdapter: JsonAdapter<List<GiphyDetailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiphyDetailDTO::class.java),
      emptySet(), "giphyList")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GiphyDTO").append(')')
   }

  public override fun fromJson(reader: JsonReader): GiphyDTO {
    var giphyList: List<GiphyDetailDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "data" appears more than once, the last value wins.
          giphyList = listOfGiphyDetailDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("giphyList", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiphyDTO(
        giphyList = giphyList ?: throw Util.missingProperty("giphyList", "data", reader)
  )
  }

  public override fun toJson(writer: JsonWriter, value_: GiphyDTO?) {
    // Rejects null; wrap the adapter with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfGiphyDetailDTOAdapter.toJson(writer, value_.giphyList)
    writer.endObject()
  }
}
