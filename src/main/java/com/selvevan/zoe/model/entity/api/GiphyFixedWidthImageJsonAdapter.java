/*
 * Reads and writes a GiphyFixedWidthImage as a JSON object whose url, width and height are all
 * required strings. A single string adapter, built in the constructor, handles every field in both
 * directions. fromJson matches each key against a three-name table and stores its value in a local
 * slot. It builds the image only after the object closes and all three slots are filled. toJson
 * writes the same three keys from the getters, always in the same order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class GiphyFixedWidthImageJsonAdapter extends JsonAdapter<GiphyFixedWidthImage> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   public GiphyFixedWidthImageJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A key's position in this table (url 0, width 1, height 2) is what selectName returns and
      // what the branches in fromJson test.
      JsonReader.Options readerOptions = JsonReader.Options.of("url", "width", "height");
      this.options = readerOptions;
      // This one adapter serves all three fields. url is only the name used in error messages.
      JsonAdapter<String> adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyFixedWidthImage)";
   }

   @Override
   public GiphyFixedWidthImage fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String url = null;
      // width and height are kept as text, not numbers, because the same string adapter reads
      // them.
      String width = null;
      String height = null;
      // Example: {"height":"200","url":"u","width":"100"} fills height, then url, then width, and
      // yields GiphyFixedWidthImage("u", "100", "200"). A repeated key overwrites the earlier
      // value.
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     String value = this.stringAdapter.fromJson(reader);
                     height = value;
                     // An explicit JSON null fails at once, before later keys are read. The error
                     // names both the property and the JSON key.
                     if (value == null) {
                        throw Util.unexpectedNull("height", "height", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  width = value;
                  if (value == null) {
                     throw Util.unexpectedNull("width", "width", reader);
                  }
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               url = value;
               if (value == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
            }
         } else {
            // An unmatched name is still unread after selectName, so the name and its value are
            // both skipped.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // When several keys are missing, the error reports the first absent one in the order url,
      // width, height.
      if (url == null) {
         throw Util.missingProperty("url", "url", reader);
      } else if (width == null) {
         throw Util.missingProperty("width", "width", reader);
      } else if (height != null) {
         return new GiphyFixedWidthImage(url, width, height);
      } else {
         throw Util.missingProperty("height", "height", reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, GiphyFixedWidthImage giphyFixedWidthImage) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null image throws NullPointerException instead of producing JSON null.
      Objects.requireNonNull(giphyFixedWidthImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("url");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getUrl());
      writer.name("width");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getWidth());
      writer.name("height");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getHeight());
      writer.endObject();
   }
}
