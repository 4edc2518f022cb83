/*
 * Converts a GiphyImage to and from a JSON object holding one required nested object under
 * fixed_width. fromJson hands that nested object to Moshi's adapter for GiphyFixedWidthImage, so
 * that adapter's rules apply inside this one. toJson writes the nested object back under the same
 * key. Any other key in the object is skipped.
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

public final class GiphyImageJsonAdapter extends JsonAdapter<GiphyImage> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<GiphyFixedWidthImage> giphyFixedWidthImageAdapter;

   public GiphyImageJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A one-name table: fixed_width is index 0, and any other name gives -1.
      JsonReader.Options readerOptions = JsonReader.Options.of("fixed_width");
      this.options = readerOptions;
      // Moshi resolves this delegate for the nested type. fixedWidthImage is only the label shown
      // in its errors.
      JsonAdapter<GiphyFixedWidthImage> adapter = moshi.adapter(GiphyFixedWidthImage.class, Util.NO_ANNOTATIONS, "fixedWidthImage");
      this.giphyFixedWidthImageAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyImage)";
   }

   @Override
   public GiphyImage fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      GiphyFixedWidthImage giphyFixedWidthImage = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               // The delegate consumes the whole nested object, which leaves the reader at the
               // next key of this object. A repeated fixed_width overwrites the earlier value.
               GiphyFixedWidthImage value = this.giphyFixedWidthImageAdapter.fromJson(reader);
               giphyFixedWidthImage = value;
               if (value == null) {
                  // A JSON null under fixed_width fails here rather than being stored.
                  throw Util.unexpectedNull("fixedWidthImage", "fixed_width", reader);
               }
            }
         } else {
            // Every other key and its value, nested objects included, is skipped whole.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // An empty object {} ends with the slot still null, so it throws missingProperty for
      // fixed_width.
      if (giphyFixedWidthImage != null) {
         return new GiphyImage(giphyFixedWidthImage);
      }
      throw Util.missingProperty("fixedWidthImage", "fixed_width", reader);
   }

   @Override
   public void toJson(JsonWriter writer, GiphyImage giphyImage) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null GiphyImage throws NullPointerException instead of being written as JSON null.
      Objects.requireNonNull(giphyImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("fixed_width");
      // The nested image is written by the delegate in its own format.
      this.giphyFixedWidthImageAdapter.toJson(writer, giphyImage.getFixedWidthImage());
      writer.endObject();
   }
}
