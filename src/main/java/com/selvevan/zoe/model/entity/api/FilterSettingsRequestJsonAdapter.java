package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Reads and writes FilterSettingsRequest as a JSON object with the keys age_min, age_max and
 * distance. All three are required ints.
 */
public final class FilterSettingsRequestJsonAdapter extends ab2<FilterSettingsRequest> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<Integer> intAdapter;

   public FilterSettingsRequestJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      // The order of these names sets the indices tested in fromJson: 0 is age_min, 1 is age_max
      // and 2 is distance. Reordering them without changing the branches swaps fields.
      ac2.a readerOptions = ac2.a.a("age_min", "age_max", "distance");
      this.options = readerOptions;
      ab2<Integer> adapter = moshi.d(Integer.TYPE, m31.p, "minAge");
      this.intAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(FilterSettingsRequest)";
   }

   @Override
   public FilterSettingsRequest fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      // These are boxed and start as null, so a key that never appears can be told apart from a
      // real value of 0.
      Integer minAge = null;
      Integer maxAge = null;
      Integer distance = null;
      // A repeated key overwrites the earlier value, so the last one wins.
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     Integer value = this.intAdapter.fromJson(reader);
                     distance = value;
                     // An explicit JSON null is rejected as soon as it is read, before the rest of
                     // the object.
                     if (value == null) {
                        throw zl5.l("distance", "distance", reader);
                     }
                  }
               } else {
                  Integer value = this.intAdapter.fromJson(reader);
                  maxAge = value;
                  if (value == null) {
                     throw zl5.l("maxAge", "age_max", reader);
                  }
               }
            } else {
               Integer value = this.intAdapter.fromJson(reader);
               minAge = value;
               if (value == null) {
                  throw zl5.l("minAge", "age_min", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // Absent keys are checked in field order, so when several are missing only the first is
      // reported.
      if (minAge == null) {
         throw zl5.f("minAge", "age_min", reader);
      } else if (maxAge == null) {
         throw zl5.f("maxAge", "age_max", reader);
      } else if (distance != null) {
         // Unboxing happens only after all three null checks have passed.
         return new FilterSettingsRequest(minAge.intValue(), maxAge.intValue(), distance.intValue());
      } else {
         throw zl5.f("distance", "distance", reader);
      }
   }

   @Override
   public void toJson(qc2 writer, FilterSettingsRequest filterSettingsRequest) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(filterSettingsRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.m("age_min");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getMinAge()));
      writer.m("age_max");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getMaxAge()));
      writer.m("distance");
      this.intAdapter.toJson(writer, Integer.valueOf(filterSettingsRequest.getDistance()));
      writer.i();
   }
}
