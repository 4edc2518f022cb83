/*
 * Converts GiphyImageDTO to and from a JSON object with one required key, fixed_width, whose value
 * is itself an object. The nested object goes through the adapter Moshi resolves for
 * GiphyFixedWidthImageDTO, so errors inside it come from that adapter. fromJson skips all other
 * keys and fails if fixed_width is missing or null. toJson writes only that one key.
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

public final class GiphyImageDTOJsonAdapter extends JsonAdapter<GiphyImageDTO> {
   private final Options options;
   private final JsonAdapter<GiphyFixedWidthImageDTO> giphyFixedWidthImageDTOAdapter;

   public GiphyImageDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("fixed_width");
      Class type = GiphyFixedWidthImageDTO.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      // The nested adapter is fetched once here and reused on every read and write.
      this.giphyFixedWidthImageDTOAdapter = moshi.adapter(type, emptySet, "fixedWidthImage");
   }

   public GiphyImageDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      GiphyFixedWidthImageDTO fixedWidthImage = null;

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
               // The nested adapter consumes the whole fixed_width object. A repeated key replaces
               // the earlier result.
               fixedWidthImage = (GiphyFixedWidthImageDTO)this.giphyFixedWidthImageDTOAdapter.fromJson(reader);
               if (fixedWidthImage == null) {
                  throw Util.unexpectedNull("fixedWidthImage", "fixed_width", reader);
               }
            }
         }

         // Closing the object before the presence check keeps the reader positioned after it even
         // when the check throws.
         reader.endObject();
         if (fixedWidthImage == null) {
            throw Util.missingProperty("fixedWidthImage", "fixed_width", reader);
         } else {
            return new GiphyImageDTO(fixedWidthImage);
         }
      }
   }

   public void toJson(JsonWriter writer, GiphyImageDTO value) throws IOException {
      GiphyImageDTO value_ = (GiphyImageDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws instead of writing JSON null. Wrap the adapter with nullSafe() where
      // null is allowed.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("fixed_width");
         this.giphyFixedWidthImageDTOAdapter.toJson(writer, value_.fixedWidthImage);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(GiphyImageDTO)";
   }
}
