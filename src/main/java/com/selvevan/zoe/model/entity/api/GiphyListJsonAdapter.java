/*
 * Converts a GiphyList to and from a JSON object whose required data array holds GiphyDetail
 * items. A list adapter reads and writes the whole array and delegates each element to Moshi's
 * adapter for GiphyDetail, so the per-item rules live there. Other top-level keys are skipped, and
 * a repeated data key overwrites the earlier list.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class GiphyListJsonAdapter extends JsonAdapter<GiphyList> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<List<GiphyDetail>> listOfGiphyDetailAdapter;

   public GiphyListJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("data");
      this.options = readerOptions;
      // Types.newParameterizedType builds the List-of-GiphyDetail type at runtime, because a plain
      // class literal cannot carry the element type. giphyList is only the label used in errors.
      JsonAdapter<List<GiphyDetail>> adapter = moshi.adapter(Types.newParameterizedType(List.class, GiphyDetail.class), Util.NO_ANNOTATIONS, "giphyList");
      this.listOfGiphyDetailAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyList)";
   }

   @Override
   public GiphyList fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<GiphyDetail> list = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               // An empty array yields an empty list, which passes the null check. Only a JSON
               // null fails.
               List<GiphyDetail> value = this.listOfGiphyDetailAdapter.fromJson(reader);
               list = value;
               if (value == null) {
                  throw Util.unexpectedNull("giphyList", "data", reader);
               }
            }
         } else {
            // An unmatched name is left unread by selectName, so both it and its value are
            // skipped.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // An object with no data key, such as {}, ends with the slot null and throws
      // missingProperty.
      if (list != null) {
         return new GiphyList(list);
      }
      throw Util.missingProperty("giphyList", "data", reader);
   }

   @Override
   public void toJson(JsonWriter writer, GiphyList giphyList) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null GiphyList throws NullPointerException rather than producing JSON null.
      Objects.requireNonNull(giphyList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("data");
      // The list adapter writes the array, and each item is written by the GiphyDetail adapter.
      this.listOfGiphyDetailAdapter.toJson(writer, giphyList.getGiphyList());
      writer.endObject();
   }
}
