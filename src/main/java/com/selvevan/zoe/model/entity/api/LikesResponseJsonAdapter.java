/*
 * Converts a LikesResponse to and from a JSON object whose required profiles array maps to the
 * users property. A list adapter built for List-of-UserProfile reads and writes the whole array
 * and delegates each element to Moshi's adapter for UserProfile. Other top-level keys are skipped,
 * and a repeated profiles key overwrites the earlier list.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class LikesResponseJsonAdapter extends JsonAdapter<LikesResponse> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<List<UserProfile>> listOfUserProfileAdapter;

   public LikesResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A one-name table: profiles is index 0, and any other name gives -1.
      JsonReader.Options readerOptions = JsonReader.Options.of("profiles");
      this.options = readerOptions;
      // The parameterized type lets Moshi build a list adapter with the right element type. users
      // is only the label used in errors.
      JsonAdapter<List<UserProfile>> adapter = moshi.adapter(Types.newParameterizedType(List.class, UserProfile.class), Util.NO_ANNOTATIONS, "users");
      this.listOfUserProfileAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(LikesResponse)";
   }

   @Override
   public LikesResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<UserProfile> list = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               // An empty array gives an empty list and is accepted. Only a JSON null is rejected.
               List<UserProfile> value = this.listOfUserProfileAdapter.fromJson(reader);
               list = value;
               if (value == null) {
                  throw Util.unexpectedNull("users", "profiles", reader);
               }
            }
         } else {
            // An unmatched name and its value are skipped together so that the next pass starts on
            // a key.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // An object without profiles, such as {}, throws missingProperty once the object has been
      // read.
      if (list != null) {
         return new LikesResponse(list);
      }
      throw Util.missingProperty("users", "profiles", reader);
   }

   @Override
   public void toJson(JsonWriter writer, LikesResponse likesResponse) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null LikesResponse throws NullPointerException rather than being written as JSON null.
      Objects.requireNonNull(likesResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("profiles");
      this.listOfUserProfileAdapter.toJson(writer, likesResponse.getUsers());
      writer.endObject();
   }
}
