/*
 * Decodes and encodes ProfileRelationsDTO. received and sent go through the adapter Moshi supplies
 * for ProfileRelationDTO, and matched through a Boolean adapter. All three keys are required and
 * none may be JSON null. With no defaults, the result is always built by the plain constructor.
 * Nested objects are read from the same reader, so a failure inside received or sent surfaces from
 * the nested adapter.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class ProfileRelationsDTOJsonAdapter extends JsonAdapter<ProfileRelationsDTO> {
   private final Options options;
   private final JsonAdapter<ProfileRelationDTO> profileRelationDTOAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;

   public ProfileRelationsDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"received", "sent", "matched"});
      // One adapter instance decodes and encodes both received and sent.
      this.profileRelationDTOAdapter = moshi.adapter(ProfileRelationDTO.class, EmptySet.INSTANCE, "received");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "matched");
   }

   @Override
   public ProfileRelationsDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // null marks a key that has not been seen yet; matched is boxed for the same reason.
      ProfileRelationDTO received = null;
      ProfileRelationDTO sent = null;
      Boolean matched = null;
      reader.beginObject();

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case 0:
            // The nested adapter consumes the entire inner object before the loop reads the next
            // key.
            ProfileRelationDTO relation = (ProfileRelationDTO)this.profileRelationDTOAdapter.fromJson(reader);
            if (relation == null) {
               throw Util.unexpectedNull("received", "received", reader);
            }

            received = relation;
            break;
         case 1:
            relation = (ProfileRelationDTO)this.profileRelationDTOAdapter.fromJson(reader);
            if (relation == null) {
               throw Util.unexpectedNull("sent", "sent", reader);
            }

            sent = relation;
            break;
         case 2:
            Boolean value = (Boolean)this.booleanAdapter.fromJson(reader);
            if (value == null) {
               throw Util.unexpectedNull("matched", "matched", reader);
            }

            matched = value;
            break;
         // Unrecognised keys are skipped with their values, including any nested objects they
         // hold.
         case -1:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Checked in declaration order, so if both received and matched are absent, only received is
      // reported.
      if (received == null) {
         throw Util.missingProperty("received", "received", reader);
      } else if (sent == null) {
         throw Util.missingProperty("sent", "sent", reader);
      } else if (matched == null) {
         throw Util.missingProperty("matched", "matched", reader);
      } else {
         boolean matchedValue = matched;
         return new ProfileRelationsDTO(received, sent, matchedValue);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ProfileRelationsDTO value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // The adapter rejects null values; wrap it with nullSafe() to accept them.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("received");
         // Each nested relation is written as an object by the shared adapter, in the same key
         // order that fromJson reads.
         this.profileRelationDTOAdapter.toJson(writer, value_.received);
         writer.name("sent");
         this.profileRelationDTOAdapter.toJson(writer, value_.sent);
         writer.name("matched");
         this.booleanAdapter.toJson(writer, value_.matched);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 41 is the 21-character prefix, the 19-character class name and the closing parenthesis.
      StringBuilder builder = new StringBuilder(41);
      builder.append("GeneratedJsonAdapter(ProfileRelationsDTO)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
