/*
 * Converts between a JSON object with a single "exists" key and EmailDuplicityResponse. fromJson
 * keeps "exists", skips other keys and records in a bitmask whether "exists" appeared. A fully
 * populated object goes through the plain constructor. Otherwise a constructor taking the mask is
 * looked up once by reflection, cached in constructorRef and reused. toJson writes the one key.
 */
package com.selvevan.zoe.model.entity.api.auth;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class EmailDuplicityResponseJsonAdapter extends JsonAdapter<EmailDuplicityResponse> {
   public static final int $stable = 8;
   /**
    * Each name's position in this list is its case number in fromJson, so any change here must be
    * matched in the switch.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Volatile so a constructor cached by one thread is visible to others; two threads racing on
    * the first lookup resolve the same constructor, so the second write changes nothing.
    */
   private volatile Constructor<EmailDuplicityResponse> constructorRef;

   public EmailDuplicityResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("exists");
      JsonAdapter adapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "exists");
      this.booleanAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(EmailDuplicityResponse)";
   }

   @Override
   public EmailDuplicityResponse fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Placeholder only: if the key never appears, bit 0 stays set and the mask-taking
         // constructor decides the value instead of this false.
         Boolean exists = Boolean.valueOf(false);
         // each present property clears its bit; missing ones fall back to the defaults constructor
         int mask = -1;
         reader.beginObject();

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys are dropped with their values, so extra fields in the response do
               // not fail parsing.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               exists = (Boolean)this.booleanAdapter.fromJson(reader);
               if (exists == null) {
                  throw Util.unexpectedNull("exists", "exists", reader);
               }

               // -1 & -2 = -2, clearing bit 0; a repeated "exists" key overwrites the earlier
               // value and clears the same bit again.
               mask &= -2;
            }
         }

         reader.endObject();
         // -2 means exactly bit 0 was cleared, so every argument is known and reflection is
         // skipped.
         if (mask == -2) {
            return new EmailDuplicityResponse(exists);
         }
         Constructor<EmailDuplicityResponse> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = EmailDuplicityResponse.class.getDeclaredConstructor(Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "EmailDuplicityResponse::\u2026his.constructorRef = it }");
         }
         Object result = localConstructor.newInstance(exists, mask, (Object)null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
         return (EmailDuplicityResponse)result;
      } catch (Throwable throwable) {
         // Catches everything, including the unexpectedNull error and reflection exceptions, and
         // rethrows the same exception object unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, EmailDuplicityResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("exists");
         this.booleanAdapter.toJson(writer, value_.getExists());
         writer.endObject();
      }
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
