package com.selvevan.zoe.model.entity.api.auth;

import unnamed.Annotations;
import unnamed.DataSource;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.StringBuilderFinisher;
import unnamed.Util;

/**
 * Both properties are required and must not be null. There are no defaults, so no reflection is
 * needed.
 */
public final class NotificationTokenJsonAdapter extends JsonAdapter<NotificationToken> {
   public static final int $stable = 8;
   private final JsonReaderOptions options;
   private final JsonAdapter<String> stringAdapter;

   public NotificationTokenJsonAdapter(DataSource moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReaderOptions.of("device_id", "notification_token");
      // One string adapter serves both properties. The "deviceId" label passed here does not limit
      // it to that field.
      JsonAdapter adapter = moshi.adapter(String.class, Annotations.NONE, "deviceId");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return StringBuilderFinisher.finish(39, "GeneratedJsonAdapter(NotificationToken)",
              "StringBuilder(capacity).\u2026builderAction).toString()");
   }

   @Override
   public NotificationToken fromJson(JsonReader reader) {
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
            // An explicit null is reported as an unexpected null. A missing key is reported
            // separately after the object ends.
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
      // These checks run after endObject, so the whole object is consumed first. When both keys
      // are missing, only device_id is reported.
      if (deviceId == null) {
         throw Util.missingProperty("deviceId", "device_id", reader);
      } else if (notificationToken == null) {
         throw Util.missingProperty("notificationToken", "notification_token", reader);
      } else {
         return new NotificationToken(deviceId, notificationToken);
      }
   }

   @Override
   public void toJson(JsonWriter writer, NotificationToken value_) {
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
