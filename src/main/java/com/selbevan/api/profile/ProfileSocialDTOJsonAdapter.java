/*
 * Converts ProfileSocialDTO to and from a JSON object with the keys facebook, instagram and
 * spotify. Each value goes to a field adapter that the constructor obtains once from the Moshi
 * instance. Reading walks the keys and records in a bit mask which of the three were seen. It then
 * uses either the plain three-argument constructor or a constructor found by reflection that also
 * takes that mask. Writing emits the three keys in a fixed order, and the only mutable state is
 * the constructor cached across calls.
 */
package com.selbevan.api.profile;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class ProfileSocialDTOJsonAdapter extends JsonAdapter<ProfileSocialDTO> {
   /**
    * Key names in the order that gives selectName its indices 0, 1 and 2, which the switch in
    * fromJson relies on.
    */
   private final Options options;
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<ProfileSpotifyDTO> nullableProfileSpotifyDTOAdapter;
   private volatile Constructor<ProfileSocialDTO> constructorRef;
   public ProfileSocialDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkParameterIsNotNull(moshi, "moshi");
      this.options = Options.of("facebook", "instagram", "spotify");
      Class<Boolean> booleanType = Boolean.TYPE;
      Set<? extends Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      // Requested for the primitive boolean type; fromJson still rejects a null result for
      // facebook, whereas instagram and spotify accept null.
      this.booleanAdapter = moshi.adapter(booleanType, noAnnotations, "facebook");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "instagram");
      this.nullableProfileSpotifyDTOAdapter = moshi.adapter(ProfileSpotifyDTO.class, noAnnotations, "spotify");
   }
   @Override public final ProfileSocialDTO fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkParameterIsNotNull(reader, "reader");
         // Starts as false so that when the key is absent the fallback constructor still receives
         // a non-null boolean.
         Boolean facebook = Boolean.valueOf(false);
         // each property read clears its bit; -8 means all of them were present
         int mask = -1;
         reader.beginObject();
         String instagram = null;
         ProfileSpotifyDTO spotify = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // Unknown keys are skipped together with their values, so extra fields in the JSON are
            // ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               facebook = (Boolean)this.booleanAdapter.fromJson(reader);
               // An explicit JSON null for facebook is rejected here; only absence of the key is
               // tolerated.
               if (facebook == null) {
                  throw Util.unexpectedNull("facebook", "facebook", reader);
               }

               // Clears bit 0. Example: with facebook and spotify read but instagram missing, the
               // mask goes -1, -2, -6, so the instagram bit stays set and the fallback branch
               // runs.
               mask &= -2;
               break;
            case 1:
               instagram = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               spotify = (ProfileSpotifyDTO)this.nullableProfileSpotifyDTOAdapter.fromJson(reader);
               mask &= -5;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         ProfileSocialDTO result;
         // -8 is -1 with the low three bits cleared, meaning every key was seen, so the direct
         // constructor suffices.
         if (mask == -8) {
            result = new ProfileSocialDTO(facebook, instagram, spotify);
         } else {
            // Reads the volatile field once; on a miss the lookup may run in more than one thread,
            // each storing an equivalent Constructor.
            Constructor<ProfileSocialDTO> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ProfileSocialDTO.class.getDeclaredConstructor(Boolean.TYPE, String.class, ProfileSpotifyDTO.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkExpressionValueIsNotNull(localConstructor, "ProfileSocialDTO::class.\u2026his.constructorRef = it }");
            }

            // The mask fills the int parameter and null fills the trailing marker parameter;
            // properties that were not read arrive as their initial values.
            Object instance = localConstructor.newInstance(facebook, instagram, spotify, mask, (Object)null);
            Intrinsics.checkExpressionValueIsNotNull(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (ProfileSocialDTO)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Any failure, including reflection exceptions, is rethrown unchanged rather than wrapped
         // in an IOException.
         throw sneakyThrow(throwable);
      }
   }

   @Override public final void toJson(JsonWriter writer, ProfileSocialDTO value) throws IOException {
      ProfileSocialDTO value_ = (ProfileSocialDTO) value;
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("facebook");
         this.booleanAdapter.toJson(writer, value_.facebook);
         writer.name("instagram");
         this.nullableStringAdapter.toJson(writer, value_.instagram);
         writer.name("spotify");
         this.nullableProfileSpotifyDTOAdapter.toJson(writer, value_.spotify);
         writer.endObject();
      }
   }

   @Override public final String toString() {
      return "GeneratedJsonAdapter(ProfileSocialDTO)";
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original Throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
