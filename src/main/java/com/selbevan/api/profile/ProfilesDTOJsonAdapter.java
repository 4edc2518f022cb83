/*
 * Reads and writes ProfilesDTO as a JSON object with the keys profiles and total. It uses a
 * List<PublicProfileDTO> adapter and an int adapter, both obtained from the Moshi instance in the
 * constructor. Both keys are required: a JSON null for either fails while the value is read, and a
 * key that never appears fails after the object is closed. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package com.selbevan.api.profile;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.lang.reflect.Type;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class ProfilesDTOJsonAdapter extends JsonAdapter<ProfilesDTO> {
   private final Options options;
   private final JsonAdapter<List<PublicProfileDTO>> listOfPublicProfileDTOAdapter;
   private final JsonAdapter<Integer> intAdapter;
   public ProfilesDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkParameterIsNotNull(moshi, "moshi");
      this.options = Options.of("profiles", "total");
      // The parameterized List type makes the list adapter decode each element as
      // PublicProfileDTO.
      Type profilesType = Types.newParameterizedType(List.class, PublicProfileDTO.class);
      Set<? extends Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      this.listOfPublicProfileDTOAdapter = moshi.adapter(profilesType, noAnnotations, "profiles");
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "total");
   }
   @Override public final ProfilesDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      reader.beginObject();
      List profiles = null;
      // Boxed so that null can mean the key was not seen, which the int field itself could not
      // express.
      Integer total = null;
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            profiles = (List)this.listOfPublicProfileDTOAdapter.fromJson(reader);
            // unexpectedNull reports a key that is present but null, unlike missingProperty below,
            // which reports a key that is absent.
            if (profiles == null) {
               throw Util.unexpectedNull("profiles", "profiles", reader);
            }
            break;
         case 1:
            total = (Integer)this.intAdapter.fromJson(reader);
            if (total == null) {
               throw Util.unexpectedNull("total", "total", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // profiles is checked before total, so when both are absent the error names profiles.
      if (profiles == null) {
         throw Util.missingProperty("profiles", "profiles", reader);
      } else if (total == null) {
         throw Util.missingProperty("total", "total", reader);
      } else {
         return new ProfilesDTO(profiles, total.intValue());
      }
   }

   @Override public final void toJson(JsonWriter writer, ProfilesDTO value) throws IOException {
      ProfilesDTO value_ = (ProfilesDTO) value;
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("profiles");
         this.listOfPublicProfileDTOAdapter.toJson(writer, value_.profiles);
         writer.name("total");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.total));
         writer.endObject();
      }
   }
   @Override public final String toString() {
      return "GeneratedJsonAdapter(ProfilesDTO)";
   }
}
