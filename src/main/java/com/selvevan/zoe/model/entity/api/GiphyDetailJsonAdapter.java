/*
 * Reads and writes a GiphyDetail as a JSON object with a required string id and an optional images
 * object, which maps to the image property. fromJson collects both keys from the stream and builds
 * the detail once the object closes. toJson writes them back in the order id, images. The image
 * goes through Moshi's own adapter for GiphyImage, so that type's rules apply to the nested
 * object.
 */
package com.selvevan.zoe.model.entity.api;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class GiphyDetailJsonAdapter extends JsonAdapter<GiphyDetail> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   /**
    * Unlike the id adapter, a null result from this adapter is accepted and stored as read.
    */
   private final JsonAdapter<GiphyImage> nullableGiphyImageAdapter;

   public GiphyDetailJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("id", "images");
      this.options = readerOptions;
      Set<Annotation> annotations = Util.NO_ANNOTATIONS;
      JsonAdapter<String> idAdapter = moshi.adapter(String.class, annotations, "id");
      this.stringAdapter = idAdapter;
      JsonAdapter<GiphyImage> imageAdapter = moshi.adapter(GiphyImage.class, annotations, "image");
      this.nullableGiphyImageAdapter = imageAdapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyDetail)";
   }

   @Override
   public GiphyDetail fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      GiphyImage giphyImage = null;
      while (reader.hasNext()) {
         // selectName gives 0 for id, 1 for images, and -1 for any other key. A repeated key
         // overwrites the earlier value.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  continue;
               } else {
                  // There is no null check here. Both "images": null and an absent images key give
                  // a detail whose image is null.
                  giphyImage = this.nullableGiphyImageAdapter.fromJson(reader);
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               id = value;
               // id must be present and non-null. Example: {"id":"a1"} alone yields
               // GiphyDetail("a1", null).
               if (value == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
            }
         } else {
            // An unknown key and its value, including any nested object, are skipped whole. This
            // keeps the loop aligned on the next key.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // Only id is required. A missing id throws missingProperty after the whole object has been
      // read.
      if (id != null) {
         return new GiphyDetail(id, giphyImage);
      }
      throw Util.missingProperty("id", "id", reader);
   }

   @Override
   public void toJson(JsonWriter writer, GiphyDetail giphyDetail) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null detail throws NullPointerException rather than being written as JSON null.
      Objects.requireNonNull(giphyDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, giphyDetail.getId());
      writer.name("images");
      // The image is handed to its adapter exactly as held, including when it is null.
      this.nullableGiphyImageAdapter.toJson(writer, giphyDetail.getImage());
      writer.endObject();
   }
}
