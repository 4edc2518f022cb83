/*
 * Reads and writes TravelLocationDTO as a JSON object with two required numeric keys, latitude and
 * longitude. The constructor builds one double adapter, and it handles both keys. fromJson keeps
 * the values in nullable Double locals so a missing key can be told apart from 0.0, then unboxes
 * them after the object is closed. toJson writes latitude first and then longitude.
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

public final class TravelLocationDTOJsonAdapter extends JsonAdapter<TravelLocationDTO> {
   private final Options options;
   /**
    * Obtained for Double.TYPE, the primitive double class, and shared by both coordinates.
    */
   private final JsonAdapter<Double> doubleAdapter;

   public TravelLocationDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns 0 for latitude, 1 for longitude and -1 for any other key.
      this.options = Options.of("latitude", "longitude");
      Class type = Double.TYPE;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.doubleAdapter = moshi.adapter(type, emptySet, "latitude");
   }

   public TravelLocationDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that null can mean the key was never seen, while 0.0 stays a valid coordinate.
      Double latitudeValue = null;
      Double longitudeValue = null;

      // The outer loop runs once, because every path after the inner loop returns or throws.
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
               // The parsed value is stored before the null check. A repeated key replaces the
               // earlier value, so the last one wins.
               parsed = (Double)this.doubleAdapter.fromJson(reader);
               latitudeValue = parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("latitude", "latitude", reader);
               }
               break;
            case 1:
               parsed = (Double)this.doubleAdapter.fromJson(reader);
               longitudeValue = parsed;
               if (parsed == null) {
                  throw Util.unexpectedNull("longitude", "longitude", reader);
               }
            }
         }

         // endObject runs before the checks so the reader leaves the object fully consumed.
         // latitude is checked first, so when both keys are absent the error reports latitude.
         reader.endObject();
         if (latitudeValue == null) {
            throw Util.missingProperty("latitude", "latitude", reader);
         } else {
            double latitude = (double)latitudeValue;
            if (longitudeValue == null) {
               throw Util.missingProperty("longitude", "longitude", reader);
            } else {
               double longitude = (double)longitudeValue;
               return new TravelLocationDTO(latitude, longitude);
            }
         }
      }
   }

   public void toJson(JsonWriter writer, TravelLocationDTO value) throws IOException {
      TravelLocationDTO value_ = (TravelLocationDTO)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null DTO throws instead of producing JSON null. Wrapping the adapter with nullSafe() is
      // the way to allow null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("latitude");
         // The primitive field is boxed to Double so it can pass through the adapter.
         this.doubleAdapter.toJson(writer, value_.latitude);
         writer.name("longitude");
         this.doubleAdapter.toJson(writer, value_.longitude);
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(TravelLocationDTO)";
   }
}
