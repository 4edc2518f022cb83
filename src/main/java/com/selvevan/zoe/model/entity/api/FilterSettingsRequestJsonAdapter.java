/*
 * Converts a FilterSettingsRequest to and from a JSON object with three required integer keys:
 * age_min, age_max and distance. The constructor builds a key table and one int adapter, and both
 * methods share them without changing them. fromJson matches each incoming key against the table
 * and keeps its value in a local slot. It builds the request only after the object closes and all
 * three slots are filled. toJson writes the three getters back under the same keys, always in the
 * same order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FilterSettingsRequestJsonAdapter extends JsonAdapter<FilterSettingsRequest> {
   public static final int $stable = 8;

   /**
    * selectName returns a key's position in this table (age_min 0, age_max 1, distance 2), and the
    * branches in fromJson test those numbers. Reordering the names means reordering the branches.
    */
   private final JsonReader.Options options;

   private final JsonAdapter<Integer> intAdapter;

   public FilterSettingsRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("age_min", "age_max", "distance");
      this.options = readerOptions;
      // One int adapter reads and writes all three fields. The last argument is only the name
      // Moshi uses in its error messages.
      JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "minAge");
      this.intAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(FilterSettingsRequest)";
   }

   @Override
   public FilterSettingsRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer minAge = null;
      Integer maxAge = null;
      Integer distance = null;
      // Keys may come in any order, and a repeated key overwrites the earlier value. Example:
      // {"distance":50,"age_min":18,"age_max":30,"x":true} gives indexes 2, 0, 1, then -1 for x,
      // which is skipped. The result is the request (18, 30, 50).
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     Integer value = this.intAdapter.fromJson(reader);
                     distance = value;
                     // An explicit JSON null fails at once, before later keys are read. The error
                     // names both the property and the JSON key.
                     if (value == null) {
                        throw Util.unexpectedNull("distance", "distance", reader);
                     }
                  }
               } else {
                  Integer value = this.intAdapter.fromJson(reader);
                  maxAge = value;
                  if (value == null) {
                     throw Util.unexpectedNull("maxAge", "age_max", reader);
                  }
               }
            } else {
               Integer value = this.intAdapter.fromJson(reader);
               minAge = value;
               if (value == null) {
                  throw Util.unexpectedNull("minAge", "age_min", reader);
               }
            }
         } else {
            // When no key matches, selectName leaves the name unread. Both the name and its whole
            // value must be skipped, or the next pass would read them as a field.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // The checks run minAge, maxAge, then distance, so when several keys are absent the error
      // names the first of these.
      if (minAge == null) {
         throw Util.missingProperty("minAge", "age_min", reader);
      } else if (maxAge == null) {
         throw Util.missingProperty("maxAge", "age_max", reader);
      } else if (distance != null) {
         return new FilterSettingsRequest(minAge.intValue(), maxAge.intValue(), distance.intValue());
      } else {
         throw Util.missingProperty("distance", "distance", reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, FilterSettingsRequest filterSettingsRequest) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value throws NullPointerException instead of writing JSON null. Callers that need
      // null use the nullSafe wrapper the message names.
      Objects.requireNonNull(filterSettingsRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("age_min");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getMinAge()));
      writer.name("age_max");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getMaxAge()));
      writer.name("distance");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getDistance()));
      writer.endObject();
   }
}
