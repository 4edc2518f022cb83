/*
 * Converts between a JSON object with a "registered_devices" array and NotificationTokenResponse.
 * The list adapter is built for List<NotificationToken>, so each array element is read and written
 * by the adapter Moshi resolves for NotificationToken. The key is required and may not be null; an
 * empty array is accepted and gives an empty list.
 */
package com.selvevan.zoe.model.entity.api.auth;

import java.io.IOException;
import com.squareup.moshi.Types;
import java.util.List;

import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class NotificationTokenResponseJsonAdapter extends JsonAdapter<NotificationTokenResponse> {
   public static final int $stable = 8;
   private final JsonReader.Options options;
   private final JsonAdapter<List<NotificationToken>> listOfNotificationTokenAdapter;

   public NotificationTokenResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("registered_devices");
      // Types.newParameterizedType keeps the element type, which a plain List.class lookup would
      // lose.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationToken.class), Util.NO_ANNOTATIONS, "registeredDevices");
      this.listOfNotificationTokenAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(NotificationTokenResponse)";
   }

   @Override
   public NotificationTokenResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Raw List because the adapter's result is assigned through an unchecked cast.
      List registeredDevices = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            registeredDevices = (List)this.listOfNotificationTokenAdapter.fromJson(reader);
            // A JSON null for the array fails here, and a missing key fails below with
            // missingProperty, so the constructor never receives null.
            if (registeredDevices == null) {
               throw Util.unexpectedNull("registeredDevices", "registered_devices", reader);
            }
         }
      }

      reader.endObject();
      if (registeredDevices == null) {
         throw Util.missingProperty("registeredDevices", "registered_devices", reader);
      } else {
         return new NotificationTokenResponse(registeredDevices);
      }
   }

   @Override
   public void toJson(JsonWriter writer, NotificationTokenResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("registered_devices");
         // Writes the list through the same parameterized adapter, which handles each element as a
         // NotificationToken.
         this.listOfNotificationTokenAdapter.toJson(writer, value_.getRegisteredDevices());
         writer.endObject();
      }
   }
}
