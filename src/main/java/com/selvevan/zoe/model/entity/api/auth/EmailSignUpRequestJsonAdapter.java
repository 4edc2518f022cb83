/*
 * Maps a sign-up JSON object with eight string keys to EmailSignUpRequest and back. fromJson reads
 * each recognised key into a local, skips any other key, then passes all eight values to the
 * constructor. toJson writes the same eight keys in the same order. One nullable string adapter
 * serves every field and nothing is required, so a missing key and a JSON null both yield null.
 */
package com.selvevan.zoe.model.entity.api.auth;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class EmailSignUpRequestJsonAdapter extends JsonAdapter<EmailSignUpRequest> {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;

   public EmailSignUpRequestJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Each name's position is its case number in fromJson (email is 0, sig is 7), so the list
      // and the switch must change together; "device_id" and "sig" are the wire names for deviceId
      // and signature.
      this.options = JsonReader.Options.of("email", "name", "password", "birthday", "locale", "device", "device_id", "sig");
      JsonAdapter adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "email");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(EmailSignUpRequest)";
   }

   @Override
   public EmailSignUpRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts null, and that null is what the constructor receives for any key the
      // object lacks.
      String email = null;
      String name = null;
      String password = null;
      String birthday = null;
      String locale = null;
      String device = null;
      String deviceId = null;
      String signature = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // No null check here, so an explicit JSON null is accepted; a key repeated in the
            // object keeps its last value.
            email = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            name = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            password = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            birthday = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            locale = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            device = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            deviceId = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            signature = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Example: an object holding only "email" gives EmailSignUpRequest(email, null, null, null,
      // null, null, null, null).
      return new EmailSignUpRequest(email, name, password, birthday, locale, device, deviceId, signature);
   }

   @Override
   public void toJson(JsonWriter writer, EmailSignUpRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null top-level value is refused; writing JSON null for the whole object needs the
         // adapter wrapped with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("email");
         // Null fields are passed to the adapter as they are; whether they appear as JSON null or
         // are dropped depends on the writer's serializeNulls setting.
         this.nullableStringAdapter.toJson(writer, value_.getEmail());
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, value_.getName());
         writer.name("password");
         this.nullableStringAdapter.toJson(writer, value_.getPassword());
         writer.name("birthday");
         this.nullableStringAdapter.toJson(writer, value_.getBirthday());
         writer.name("locale");
         this.nullableStringAdapter.toJson(writer, value_.getLocale());
         writer.name("device");
         this.nullableStringAdapter.toJson(writer, value_.getDevice());
         writer.name("device_id");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceId());
         writer.name("sig");
         this.nullableStringAdapter.toJson(writer, value_.getSignature());
         writer.endObject();
      }
   }
}
