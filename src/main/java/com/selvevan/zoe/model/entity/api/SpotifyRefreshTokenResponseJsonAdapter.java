/*
 * Converts between a JSON object and SpotifyRefreshTokenResponse with Moshi, and treats all five
 * fields as optional. The constructor builds a name table and two delegate adapters once. fromJson
 * matches each key by its index in the table, fills a local for that field, then builds the
 * response. toJson writes the same five keys back in table order through the same delegates. A key
 * absent from the input leaves its field null instead of failing.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SpotifyRefreshTokenResponseJsonAdapter extends JsonAdapter<SpotifyRefreshTokenResponse> {
   /**
    * The key positions 0 to 4 are the case labels in fromJson, so reordering the names without
    * reordering the cases would put values into the wrong fields.
    */
   private final Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Long> nullableLongAdapter;
   public static final int $stable = 8;

   public SpotifyRefreshTokenResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"access_token", "token_type", "scope", "expires_in", "refresh_token"});
      this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "accessToken");
      this.nullableLongAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "expiresIn");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifyRefreshTokenResponse)";
   }

   @Override
   public SpotifyRefreshTokenResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String accessToken = null;
      String tokenType = null;
      String scope = null;
      Long expiresIn = null;
      String refreshToken = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName gives -1 for a key not in the table; the name and its whole value, nested or
         // not, are skipped, so extra fields are ignored.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            accessToken = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            tokenType = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            scope = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            expiresIn = (Long)this.nullableLongAdapter.fromJson(reader);
            break;
         case 4:
            refreshToken = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         }
      }

      reader.endObject();
      // Nothing is validated here: {"access_token":"a","expires_in":3600} yields tokenType, scope
      // and refreshToken all null.
      return new SpotifyRefreshTokenResponse(accessToken, tokenType, scope, expiresIn, refreshToken);
   }

   @Override
   public void toJson(JsonWriter writer, SpotifyRefreshTokenResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response is refused here; a caller that needs to write null wraps the adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("access_token");
         this.nullableStringAdapter.toJson(writer, value_.getAccessToken());
         writer.name("token_type");
         this.nullableStringAdapter.toJson(writer, value_.getTokenType());
         writer.name("scope");
         this.nullableStringAdapter.toJson(writer, value_.getScope());
         writer.name("expires_in");
         this.nullableLongAdapter.toJson(writer, value_.getExpiresIn());
         writer.name("refresh_token");
         this.nullableStringAdapter.toJson(writer, value_.getRefreshToken());
         writer.endObject();
      }
   }
}
