/*
 * Converts NotificationTokenDTO to and from a JSON object whose keys device_id and
 * notification_token are both required strings. The constructor builds a key table and one String
 * adapter, and fromJson and toJson use that adapter for both fields. fromJson takes the keys in
 * any order and skips unknown ones. It builds the DTO only after the whole object has been
 * consumed. toJson always writes the two keys in the same order.
 */
package com.selbevan.api.account;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NotificationTokenDTOJsonAdapter extends JsonAdapter<NotificationTokenDTO> {
   /**
    * Key table for selectName: index 0 is device_id, index 1 is notification_token, and any other
    * key gives -1.
    */
   private final Options options;
   private final JsonAdapter<String> stringAdapter;

   public NotificationTokenDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("device_id", "notification_token");
      Class type = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      // The "deviceId" argument names the field in the error raised if no String adapter can be
      // found. The one adapter instance still serves both fields.
      this.stringAdapter = moshi.adapter(type, emptySet, "deviceId");
   }

   public NotificationTokenDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String deviceId = null;
      String token = null;

      // These outer loops run only once, because every path after the inner loop either returns or
      // throws.
      while(true) {
         while(true) {
            while(reader.hasNext()) {
               int index = reader.selectName(this.options);
               switch(index) {
               case -1:
                  // unknown property: skip its name and value
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // If device_id appears twice, the later value overwrites the earlier one. An
                  // explicit JSON null is rejected at once instead of waiting for the
                  // missing-property check.
                  deviceId = (String)this.stringAdapter.fromJson(reader);
                  if (deviceId == null) {
                     throw Util.unexpectedNull("deviceId", "device_id", reader);
                  }
                  break;
               case 1:
                  token = (String)this.stringAdapter.fromJson(reader);
                  if (token == null) {
                     throw Util.unexpectedNull("token", "notification_token", reader);
                  }
               }
            }

            // The required-field checks come after endObject, so the whole object is consumed
            // first. device_id is checked before notification_token, so when both are absent the
            // error names device_id.
            reader.endObject();
            if (deviceId == null) {
               throw Util.missingProperty("deviceId", "device_id", reader);
            } else if (token == null) {
               throw Util.missingProperty("token", "notification_token", reader);
            } else {
               return new NotificationTokenDTO(deviceId, token);
            }
         }
      }
   }

   public void toJson(JsonWriter writer, NotificationTokenDTO value) throws IOException {
      NotificationTokenDTO value_ = (NotificationTokenDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null DTO is refused rather than written as JSON null. Callers that must handle null have
      // to wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("device_id");
         this.stringAdapter.toJson(writer, value_.deviceId);
         writer.name("notification_token");
         this.stringAdapter.toJson(writer, value_.token);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(NotificationTokenDTO)";
   }
}
