/*
 * Converts between a JSON object with "id" and "access_token" keys and EmailSignUpResponse.
 * fromJson reads both keys, skips others and tracks which were present in a bitmask, bit 0 for id
 * and bit 1 for access_token. When both were seen it calls the two-argument constructor. Otherwise
 * it calls a constructor that takes the mask, found by reflection on first need and cached in
 * constructorRef. id must not be null; access_token may be.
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

public final class EmailSignUpResponseJsonAdapter extends JsonAdapter<EmailSignUpResponse> {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   /**
    * Bound to the primitive int type, so the adapter reads id as a JSON number.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Volatile so the cached constructor is visible across threads; a duplicate first lookup stores
    * the same constructor.
    */
   private volatile Constructor<EmailSignUpResponse> constructorRef;

   public EmailSignUpResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("id", "access_token");
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "id");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "accessToken");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(EmailSignUpResponse)";
   }

   @Override
   public EmailSignUpResponse fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Placeholder only: if id is missing, bit 0 stays set and the mask-taking constructor
         // decides the value instead of this 0.
         Integer id = 0;
         String accessToken = null;
         // each present property clears its bit; missing ones fall back to the defaults constructor
         int mask = -1;
         reader.beginObject();

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Integer)this.intAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               // -1 & -2 = -2, clearing bit 0 for id.
               mask &= -2;
               break;
            case 1:
               accessToken = (String)this.nullableStringAdapter.fromJson(reader);
               // Clears bit 1 even for a JSON null, since null counts as a supplied value here.
               // Example: if only id is present, mask ends at -2, not -4, so the reflective path
               // runs with bit 1 still set.
               mask &= -3;
            }
         }

         reader.endObject();
         // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared, in either order.
         if (mask == -4) {
            return new EmailSignUpResponse(id, accessToken);
         }
         Constructor<EmailSignUpResponse> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = EmailSignUpResponse.class.getDeclaredConstructor(Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "EmailSignUpResponse::cla\u2026his.constructorRef = it }");
         }
         // Arguments follow the signature looked up above: id, accessToken, the mask, then null
         // for the marker parameter.
         Object result = localConstructor.newInstance(id, accessToken, mask, (Object)null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
         return (EmailSignUpResponse)result;
      } catch (Throwable throwable) {
         // Every failure, including the unexpectedNull error and reflection exceptions, leaves as
         // the same exception object.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, EmailSignUpResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.intAdapter.toJson(writer, value_.getId());
         writer.name("access_token");
         this.nullableStringAdapter.toJson(writer, value_.getAccessToken());
         writer.endObject();
      }
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
