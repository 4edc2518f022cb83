/*
 * Converts ProfileVerificationsDTO to and from a JSON object with the string keys photo, identity
 * and email. One nullable string adapter reads and writes all three. While reading, a bit mask
 * records which keys were present; if all three were, the plain constructor is used. Otherwise a
 * constructor that also takes the mask is looked up by reflection once and cached in a volatile
 * field. Failures during reading are rethrown unchanged through sneakyThrow, and writing emits all
 * three keys in a fixed order.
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
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class ProfileVerificationsDTOJsonAdapter extends JsonAdapter<ProfileVerificationsDTO> {
   private final Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private volatile Constructor<ProfileVerificationsDTO> constructorRef;
   public ProfileVerificationsDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkParameterIsNotNull(moshi, "moshi");
      this.options = Options.of("photo", "identity", "email");
      Class<String> stringType = String.class;
      Set<? extends Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      // Only one adapter is requested, under the name photo, and fromJson and toJson reuse it for
      // identity and email.
      this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "photo");
   }
   @Override public final ProfileVerificationsDTO fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkParameterIsNotNull(reader, "reader");
         reader.beginObject();
         // each property read clears its bit; -8 means all of them were present
         int mask = -1;
         String photo = null;
         String identity = null;
         String email = null;
         // An explicit null is accepted for each key and still counts as present, since the bit is
         // cleared after the read whatever the value.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               photo = (String)this.nullableStringAdapter.fromJson(reader);
               // Bits 0, 1 and 2 stand for photo, identity and email. Example: with only email
               // present, -1 & -5 = -5, not -8, so the reflective branch runs with bits 0 and 1
               // still set.
               mask &= -2;
               break;
            case 1:
               identity = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               email = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -5;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         ProfileVerificationsDTO result;
         // -8 equals ~7: all three low bits are cleared, so every key was read.
         if (mask == -8) {
            result = new ProfileVerificationsDTO(photo, identity, email);
         } else {
            Constructor<ProfileVerificationsDTO> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Looks up the constructor taking three strings, an int mask and a marker
               // parameter; if the lookup throws, the cache stays empty and the exception leaves
               // through the catch below.
               localConstructor = ProfileVerificationsDTO.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkExpressionValueIsNotNull(localConstructor, "ProfileVerificationsDTO:\u2026his.constructorRef = it }");
            }

            // Keys that were not read are passed as null, and the mask tells the constructor which
            // ones they were.
            Object instance = localConstructor.newInstance(photo, identity, email, mask, (Object)null);
            Intrinsics.checkExpressionValueIsNotNull(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (ProfileVerificationsDTO)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Reflection exceptions such as InvocationTargetException come out as they are, not
         // wrapped in an IOException.
         throw sneakyThrow(throwable);
      }
   }

   @Override public final void toJson(JsonWriter writer, ProfileVerificationsDTO value) throws IOException {
      ProfileVerificationsDTO value_ = (ProfileVerificationsDTO) value;
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      // A null DTO is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("photo");
         this.nullableStringAdapter.toJson(writer, value_.photo);
         writer.name("identity");
         this.nullableStringAdapter.toJson(writer, value_.identity);
         writer.name("email");
         this.nullableStringAdapter.toJson(writer, value_.email);
         writer.endObject();
      }
   }

   @Override public final String toString() {
      return "GeneratedJsonAdapter(ProfileVerificationsDTO)";
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is unchecked, so the original Throwable is thrown without
      // wrapping.
      throw (T) thrown;
   }
}
