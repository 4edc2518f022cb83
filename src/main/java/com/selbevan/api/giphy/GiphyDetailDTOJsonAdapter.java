/*
 * Converts GiphyDetailDTO to and from a JSON object with a required string id and an optional
 * images object. The constructor builds two delegates: a String adapter for id and a GiphyImageDTO
 * adapter whose result may be null. fromJson enforces presence only for id. toJson always writes
 * both keys.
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

public final class GiphyDetailDTOJsonAdapter extends JsonAdapter<GiphyDetailDTO> {
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Its result is never null-checked, so a missing or null images value leaves image null.
    */
   private final JsonAdapter<GiphyImageDTO> nullableGiphyImageDTOAdapter;

   public GiphyDetailDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("id", "images");
      Class type = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(type, emptySet, "id");
      this.nullableGiphyImageDTOAdapter = moshi.adapter(GiphyImageDTO.class, emptySet, "image");
   }

   public GiphyDetailDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      GiphyImageDTO image = null;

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
               id = (String)this.stringAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               // There is no null check here because the field is optional. A repeated images key
               // replaces the earlier value.
               image = (GiphyImageDTO)this.nullableGiphyImageDTOAdapter.fromJson(reader);
            }
         }

         // Only id is required: once the object is closed, a missing id throws, while image may
         // still be null.
         reader.endObject();
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         }

         return new GiphyDetailDTO(id, image);
      }
   }

   public void toJson(JsonWriter writer, GiphyDetailDTO value) throws IOException {
      GiphyDetailDTO value_ = (GiphyDetailDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("images");
         // The images key is written even when image is null, and the null value is passed to the
         // nullable adapter.
         this.nullableGiphyImageDTOAdapter.toJson(writer, value_.image);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(GiphyDetailDTO)";
   }
}
