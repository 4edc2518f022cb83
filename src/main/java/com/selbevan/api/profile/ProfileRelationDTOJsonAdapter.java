/*
 * Decodes and encodes ProfileRelationDTO with one shared Boolean adapter. Unlike the photo
 * adapters, it has no defaults and no reflective constructor: liked, swiped and powermessaged must
 * each appear with a non-null value. The final checks run in that order, so the first absent key
 * is the one reported.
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

public final class ProfileRelationDTOJsonAdapter extends JsonAdapter<ProfileRelationDTO> {
   private final Options options;
   private final JsonAdapter<Boolean> booleanAdapter;

   public ProfileRelationDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"liked", "swiped", "powermessaged"});
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "liked");
   }

   @Override
   public ProfileRelationDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Boxed so that null means the key has not been seen yet; a primitive false could not tell a
      // missing key apart from a false value.
      Boolean liked = null;
      Boolean swiped = null;
      Boolean powerMessaged = null;
      reader.beginObject();

      while(reader.hasNext()) {
         // A repeated key overwrites the earlier value, so the last occurrence wins.
         switch(reader.selectName(this.options)) {
         case 0:
            Boolean value = (Boolean)this.booleanAdapter.fromJson(reader);
            // Catches an explicit JSON null and reports it with unexpectedNull. A key that never
            // appears is caught after endObject by missingProperty instead.
            if (value == null) {
               throw Util.unexpectedNull("liked", "liked", reader);
            }

            liked = value;
            break;
         case 1:
            value = (Boolean)this.booleanAdapter.fromJson(reader);
            if (value == null) {
               throw Util.unexpectedNull("swiped", "swiped", reader);
            }

            swiped = value;
            break;
         case 2:
            value = (Boolean)this.booleanAdapter.fromJson(reader);
            if (value == null) {
               // The first name is the Kotlin property and the second the JSON key; here they
               // differ only in letter case.
               throw Util.unexpectedNull("powerMessaged", "powermessaged", reader);
            }

            powerMessaged = value;
            break;
         // An unknown key is skipped with its value. This case has no break, but it is the last
         // one, so control simply leaves the switch.
         case -1:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (liked == null) {
         throw Util.missingProperty("liked", "liked", reader);
      } else {
         boolean likedValue = liked;
         if (swiped == null) {
            throw Util.missingProperty("swiped", "swiped", reader);
         } else {
            boolean swipedValue = swiped;
            if (powerMessaged == null) {
               throw Util.missingProperty("powerMessaged", "powermessaged", reader);
            } else {
               boolean powerMessagedValue = powerMessaged;
               return new ProfileRelationDTO(likedValue, swipedValue, powerMessagedValue);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, ProfileRelationDTO value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // The adapter rejects null values; wrapping it with nullSafe() lets it accept them.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("liked");
         this.booleanAdapter.toJson(writer, value_.liked);
         writer.name("swiped");
         this.booleanAdapter.toJson(writer, value_.swiped);
         writer.name("powermessaged");
         this.booleanAdapter.toJson(writer, value_.powerMessaged);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 40 matches the 21-character prefix, the 18-character class name and the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(ProfileRelationDTO)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
