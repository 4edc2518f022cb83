/*
 * Reads and writes SpotifySearchResponse, whose single key tracks is required. fromJson hands the
 * nested object to the SpotifyTracksResponse adapter obtained from the Moshi instance and skips
 * every other key. It fails if tracks was null or never appeared. toJson writes the one key back.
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

public final class SpotifySearchResponseJsonAdapter extends JsonAdapter<SpotifySearchResponse> {
   private final Options options;
   private final JsonAdapter<SpotifyTracksResponse> spotifyTracksResponseAdapter;
   public static final int $stable = 8;

   public SpotifySearchResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"tracks"});
      this.spotifyTracksResponseAdapter = moshi.adapter(SpotifyTracksResponse.class, Util.NO_ANNOTATIONS, "tracks");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifySearchResponse)";
   }

   @Override
   public SpotifySearchResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      SpotifyTracksResponse tracks = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their values, so a payload with extra sections
         // still parses and keeps only tracks.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            tracks = (SpotifyTracksResponse)this.spotifyTracksResponseAdapter.fromJson(reader);
            // An explicit JSON null for tracks fails at once, at this position in the input.
            if (tracks == null) {
               throw Util.unexpectedNull("tracks", "tracks", reader);
            }
         }
      }

      reader.endObject();
      // This check is separate from the one above: it catches a key that is absent altogether, so
      // input {} throws here after endObject.
      if (tracks == null) {
         throw Util.missingProperty("tracks", "tracks", reader);
      } else {
         return new SpotifySearchResponse(tracks);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SpotifySearchResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tracks");
         this.spotifyTracksResponseAdapter.toJson(writer, value_.getTracks());
         writer.endObject();
      }
   }
}
