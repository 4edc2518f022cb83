package com.selbevan.api.account;

import unnamed.AccountScreens;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.StringBuilderFinisher;

/**
 * Reads and writes TravelLocationDTO as an object with "latitude" and "longitude". Both are
 * required and unknown keys are skipped.
 */
public final class TravelLocationDTOJsonAdapter extends JsonAdapter<TravelLocationDTO> {
   private final JsonOptions options;
   private final JsonAdapter<Double> doubleAdapter;

   public TravelLocationDTOJsonAdapter(Moshi moshi) {
      AccountScreens.checkNotNullParameter(moshi, "moshi");
      super();
      // Index 0 is "latitude" and index 1 is "longitude". The switch below depends on this order.
      this.options = JsonOptions.of("latitude", "longitude");
      // Double.TYPE requests the adapter for primitive double, and both fields share that one
      // adapter.
      Class type = Double.TYPE;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.doubleAdapter = moshi.adapter(type, emptySet, "latitude");
   }

   public Object fromJson(JsonReader reader) {
      AccountScreens.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // These are boxed so that null can mean the key has not been seen yet. A real 0.0 coordinate
      // could not carry that meaning.
      Double latitudeValue = null;
      Double longitudeValue = null;

      while(true) {
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            Double parsed;
            switch(index) {
            case -1:
               // unknown property: skip its name and value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               parsed = (Double)this.doubleAdapter.fromJson(reader);
               latitudeValue = parsed;
               // An explicit null throws here, while absence is caught after endObject. If a key
               // repeats, its last value wins.
               if (parsed == null) {
                  throw JsonUtil.unexpectedNull("latitude", "latitude", reader);
               }
               break;
            case 1:
               parsed = (Double)this.doubleAdapter.fromJson(reader);
               longitudeValue = parsed;
               if (parsed == null) {
                  throw JsonUtil.unexpectedNull("longitude", "longitude", reader);
               }
            }
         }

         reader.endObject();
         // Latitude is checked first, so when both keys are absent only latitude is reported.
         if (latitudeValue == null) {
            throw JsonUtil.missingProperty("latitude", "latitude", reader);
         } else {
            double latitude = (double)latitudeValue;
            if (longitudeValue == null) {
               throw JsonUtil.missingProperty("longitude", "longitude", reader);
            } else {
               double longitude = (double)longitudeValue;
               return new TravelLocationDTO(latitude, longitude);
            }
         }
      }
   }

   public void toJson(JsonWriter writer, Object value) {
      TravelLocationDTO value_ = (TravelLocationDTO)value;
      AccountScreens.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("latitude");
         this.doubleAdapter.toJson(writer, value_.latitude);
         writer.name("longitude");
         this.doubleAdapter.toJson(writer, value_.longitude);
         writer.endObject();
      }
   }

   public String toString() {
      // 39 = 21 for "GeneratedJsonAdapter(" + 17 for "TravelLocationDTO" + 1 for ")".
      return StringBuilderFinisher.build(39, "GeneratedJsonAdapter(TravelLocationDTO)",
            "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
