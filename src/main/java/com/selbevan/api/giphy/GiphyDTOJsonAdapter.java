/*
 * Converts GiphyDTO to and from a JSON object with one required key, data, whose value is an
 * array. The constructor asks Moshi for an adapter of the parameterized type List<GiphyDetailDTO>,
 * so each element is read and written through the adapter Moshi resolves for GiphyDetailDTO.
 * fromJson skips every other key and fails if data is absent or null.
 */
package com.selbevan.api.giphy;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GiphyDTOJsonAdapter extends JsonAdapter<GiphyDTO> {
   private final Options options;
   private final JsonAdapter<List<GiphyDetailDTO>> listOfGiphyDetailDTOAdapter;

   public GiphyDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("data");
      // Types.newParameterizedType keeps the element type. A plain List.class lookup would lose
      // it, and objects would then come back as untyped maps instead of GiphyDetailDTO.
      Type listType = Types.newParameterizedType(List.class, GiphyDetailDTO.class);
      EmptySet emptySet = EmptySet.INSTANCE;
      this.listOfGiphyDetailDTOAdapter = moshi.adapter(listType, emptySet, "giphyList");
   }

   public GiphyDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List giphyList = null;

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
               // An empty array is accepted and gives an empty list. Only JSON null is rejected
               // here, and a repeated data key replaces the earlier list.
               giphyList = (List)this.listOfGiphyDetailDTOAdapter.fromJson(reader);
               if (giphyList == null) {
                  throw Util.unexpectedNull("giphyList", "data", reader);
               }
            }
         }

         // The object is closed before the presence check, so a missing data key is reported only
         // after all other keys have been skipped.
         reader.endObject();
         if (giphyList == null) {
            throw Util.missingProperty("giphyList", "data", reader);
         } else {
            return new GiphyDTO(giphyList);
         }
      }
   }

   public void toJson(JsonWriter writer, GiphyDTO value) throws IOException {
      GiphyDTO value_ = (GiphyDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws rather than writing JSON null. Use nullSafe() where null must pass
      // through.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("data");
         this.listOfGiphyDetailDTOAdapter.toJson(writer, value_.giphyList);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(GiphyDTO)";
   }
}
