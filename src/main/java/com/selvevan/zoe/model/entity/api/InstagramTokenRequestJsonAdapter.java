/*
 * Converts an InstagramTokenRequest to and from a JSON object with one required string key,
 * access_token, which maps to the instagramToken property. fromJson reads that key, skips all
 * others, and builds the request only once the object closes with a non-null token. toJson writes
 * the token back under the same key.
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

public final class InstagramTokenRequestJsonAdapter extends JsonAdapter<InstagramTokenRequest> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   public InstagramTokenRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A one-name table: access_token is index 0, and any other key yields -1.
      JsonReader.Options readerOptions = JsonReader.Options.of("access_token");
      this.options = readerOptions;
      // instagramToken is only the label Moshi uses in errors for this adapter.
      JsonAdapter<String> adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "instagramToken");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(InstagramTokenRequest)";
   }

   @Override
   public InstagramTokenRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String instagramToken = null;
      while (reader.hasNext()) {
         // A repeated access_token key overwrites the earlier value. Example:
         // {"access_token":"t","x":0} yields a request holding "t".
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               String value = this.stringAdapter.fromJson(reader);
               instagramToken = value;
               // A JSON null token fails at once, with an error naming both instagramToken and
               // access_token.
               if (value == null) {
                  throw Util.unexpectedNull("instagramToken", "access_token", reader);
               }
            }
         } else {
            // The unmatched name is left unread by selectName, so both the name and its value must
            // be skipped.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // An object without access_token, such as {}, throws missingProperty after the whole object
      // has been read.
      if (instagramToken != null) {
         return new InstagramTokenRequest(instagramToken);
      }
      throw Util.missingProperty("instagramToken", "access_token", reader);
   }

   @Override
   public void toJson(JsonWriter writer, InstagramTokenRequest instagramTokenRequest) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null request throws NullPointerException instead of producing JSON null.
      Objects.requireNonNull(instagramTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("access_token");
      this.stringAdapter.toJson(writer, instagramTokenRequest.getInstagramToken());
      writer.endObject();
   }
}
