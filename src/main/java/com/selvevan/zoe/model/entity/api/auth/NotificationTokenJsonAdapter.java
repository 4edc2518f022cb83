/*
 * Converts between a JSON object with "device_id" and "notification_token" keys and
 * NotificationToken. Both keys are required non-null strings. A JSON null is rejected as soon as
 * it is read, and a missing key is rejected after the object closes, so the constructor always
 * gets two non-null values. One string adapter handles both fields in both directions.
 */
package com.selvevan.zoe.model.entity.api.auth;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class NotificationTokenJsonAdapter extends JsonAdapter<NotificationToken> {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public NotificationTokenJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // device_id is case 0 and notification_token is case 1 in fromJson.
      this.options = JsonReader.Options.of("device_id", "notification_token");
      JsonAdapter adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "deviceId");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(NotificationToken)";
   }

   @Override
   public NotificationToken fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String deviceId = null;
      String notificationToken = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            deviceId = (String)this.stringAdapter.fromJson(reader);
            // A JSON null fails here with both the field name and the wire name in the error; a
            // repeated key keeps its last value.
            if (deviceId == null) {
               throw Util.unexpectedNull("deviceId", "device_id", reader);
            }
            break;
         case 1:
            notificationToken = (String)this.stringAdapter.fromJson(reader);
            if (notificationToken == null) {
               throw Util.unexpectedNull("notificationToken", "notification_token", reader);
            }
         }
      }

      reader.endObject();
      // Checked only after endObject, so the whole object is consumed first; when both keys are
      // absent, device_id is the one reported.
      if (deviceId == null) {
         throw Util.missingProperty("deviceId", "device_id", reader);
      } else if (notificationToken == null) {
         throw Util.missingProperty("notificationToken", "notification_token", reader);
      } else {
         return new NotificationToken(deviceId, notificationToken);
      }
   }

   @Override
   public void toJson(JsonWriter writer, NotificationToken value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("device_id");
         this.stringAdapter.toJson(writer, value_.getDeviceId());
         writer.name("notification_token");
         this.stringAdapter.toJson(writer, value_.getNotificationToken());
         writer.endObject();
      }
   }
}
