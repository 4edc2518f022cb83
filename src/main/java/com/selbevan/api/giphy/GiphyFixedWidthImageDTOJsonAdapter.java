/*
 * Reads and writes GiphyFixedWidthImageDTO as a JSON object whose url, width and height keys are
 * all required strings. The constructor builds one String adapter, and it serves all three keys.
 * fromJson accepts the keys in any order and ignores others. Once the object is closed it throws
 * if any of the three is missing. toJson writes url, width and height in that order.
 */
package com.selbevan.api.giphy;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GiphyFixedWidthImageDTOJsonAdapter extends JsonAdapter<GiphyFixedWidthImageDTO> {
   private final Options options;
   private final JsonAdapter<String> stringAdapter;

   public GiphyFixedWidthImageDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName gives index 0 for url, 1 for width and 2 for height. The switch cases below
      // must follow this order.
      this.options = Options.of("url", "width", "height");
      Class type = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      // Only one String adapter is looked up. "url" names the field in a failed lookup's error
      // message, even though width and height use the same adapter.
      this.stringAdapter = moshi.adapter(type, emptySet, "url");
   }

   public GiphyFixedWidthImageDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String url = null;
      String width = null;
      String height = null;

      // The outer loop runs once, because each path after the inner loop returns or throws.
      while(true) {
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               // unknown property: skip its name and value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               url = (String)this.stringAdapter.fromJson(reader);
               if (url == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
               break;
            case 1:
               // A JSON null for width throws at once, naming both the property and its JSON key.
               // A repeated width key overwrites the earlier value.
               width = (String)this.stringAdapter.fromJson(reader);
               if (width == null) {
                  throw Util.unexpectedNull("width", "width", reader);
               }
               break;
            case 2:
               height = (String)this.stringAdapter.fromJson(reader);
               if (height == null) {
                  throw Util.unexpectedNull("height", "height", reader);
               }
            }
         }

         // The checks run after endObject in the order url, width, height, so only the first
         // missing key is reported.
         reader.endObject();
         if (url == null) {
            throw Util.missingProperty("url", "url", reader);
         } else if (width == null) {
            throw Util.missingProperty("width", "width", reader);
         } else if (height == null) {
            throw Util.missingProperty("height", "height", reader);
         } else {
            return new GiphyFixedWidthImageDTO(url, width, height);
         }
      }
   }

   public void toJson(JsonWriter writer, GiphyFixedWidthImageDTO value) throws IOException {
      GiphyFixedWidthImageDTO value_ = (GiphyFixedWidthImageDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws rather than writing JSON null. Wrap the adapter with nullSafe() to
      // accept null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("url");
         this.stringAdapter.toJson(writer, value_.url);
         writer.name("width");
         this.stringAdapter.toJson(writer, value_.width);
         writer.name("height");
         this.stringAdapter.toJson(writer, value_.height);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(GiphyFixedWidthImageDTO)";
   }
}
