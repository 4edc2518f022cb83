/*
 * Converts SpotifyTokenResponse to and from JSON with Moshi and treats all three keys as required.
 * fromJson reads keys by their index in the name table and rejects an explicit null as soon as it
 * is read. After the object closes, it rejects any key that never appeared, and only then is the
 * response built. toJson writes the three keys back in the same order.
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

public final class SpotifyTokenResponseJsonAdapter extends JsonAdapter<SpotifyTokenResponse> {
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Looked up for Integer.TYPE, the primitive int, so values go through Moshi's int handling,
    * while fromJson keeps them boxed.
    */
   private final JsonAdapter<Integer> intAdapter;
   public static final int $stable = 8;

   public SpotifyTokenResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"access_token", "refresh_token", "expires_in"});
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "accessToken");
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "expiresIn");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifyTokenResponse)";
   }

   @Override
   public SpotifyTokenResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String accessToken = null;
      String refreshToken = null;
      // Boxed so that null can mean the key wasn't seen yet; it is unboxed when passed to the
      // constructor, which happens only after the checks below have ruled out null.
      Integer expiresIn = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            accessToken = (String)this.stringAdapter.fromJson(reader);
            if (accessToken == null) {
               // Errors name both the Kotlin property and the JSON key, accessToken and
               // access_token, so the problem can be found in either form.
               throw Util.unexpectedNull("accessToken", "access_token", reader);
            }
            break;
         case 1:
            refreshToken = (String)this.stringAdapter.fromJson(reader);
            if (refreshToken == null) {
               throw Util.unexpectedNull("refreshToken", "refresh_token", reader);
            }
            break;
         case 2:
            expiresIn = (Integer)this.intAdapter.fromJson(reader);
            if (expiresIn == null) {
               throw Util.unexpectedNull("expiresIn", "expires_in", reader);
            }
            break;
         }
      }

      reader.endObject();
      // Checked in the order access_token, refresh_token, expires_in, so for {"expires_in":3600}
      // the error reports access_token.
      if (accessToken == null) {
         throw Util.missingProperty("accessToken", "access_token", reader);
      } else if (refreshToken == null) {
         throw Util.missingProperty("refreshToken", "refresh_token", reader);
      } else if (expiresIn == null) {
         throw Util.missingProperty("expiresIn", "expires_in", reader);
      } else {
         return new SpotifyTokenResponse(accessToken, refreshToken, expiresIn);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SpotifyTokenResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("access_token");
         this.stringAdapter.toJson(writer, value_.getAccessToken());
         writer.name("refresh_token");
         this.stringAdapter.toJson(writer, value_.getRefreshToken());
         writer.name("expires_in");
         // getExpiresIn returns an int, which is boxed to Integer for the delegate.
         this.intAdapter.toJson(writer, value_.getExpiresIn());
         writer.endObject();
      }
   }
}
