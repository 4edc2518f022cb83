/*
 * Converts SpotifyTrackResponse to and from JSON, with preview_url as the single required key.
 * fromJson skips every other key and fails on an explicit null as soon as it is read. It fails
 * again if the key never appears. toJson writes the one key back.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonReader.Options;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SpotifyTrackResponseJsonAdapter extends JsonAdapter<SpotifyTrackResponse> {
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   public static final int $stable = 8;

   public SpotifyTrackResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"preview_url"});
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "previewUrl");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifyTrackResponse)";
   }

   @Override
   public SpotifyTrackResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String previewUrl = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys and their values are skipped, so a track object with many fields still
         // yields just the preview URL.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            previewUrl = (String)this.stringAdapter.fromJson(reader);
            // A preview_url that is JSON null, as in {"preview_url":null}, throws here instead of
            // producing an object.
            if (previewUrl == null) {
               throw Util.unexpectedNull("previewUrl", "preview_url", reader);
            }
         }
      }

      reader.endObject();
      // Reached when the key is absent entirely; for {} the error names previewUrl and
      // preview_url.
      if (previewUrl == null) {
         throw Util.missingProperty("previewUrl", "preview_url", reader);
      } else {
         return new SpotifyTrackResponse(previewUrl);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SpotifyTrackResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response is refused; callers that want null output wrap the adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("preview_url");
         this.stringAdapter.toJson(writer, value_.getPreviewUrl());
         writer.endObject();
      }
   }
}
