/*
 * Converts SpotifyTracksResponse to and from JSON with Moshi, requiring only offset. fromJson
 * matches keys by index in the name table. It reads items as a list of SpotifySongResponse through
 * a parameterized adapter, so each element follows that class's own rules. items and next stay
 * null when absent or JSON null. toJson writes all three keys in table order.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonReader.Options;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class SpotifyTracksResponseJsonAdapter extends JsonAdapter<SpotifyTracksResponse> {
   private final Options options;
   private final JsonAdapter<List<SpotifySongResponse>> nullableListOfSpotifySongResponseAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   public static final int $stable = 8;

   public SpotifyTracksResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"items", "offset", "next"});
      // The element adapter comes from the Moshi instance, and nothing here catches its
      // exceptions, so one failing element fails the whole list and with it the page.
      this.nullableListOfSpotifySongResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifySongResponse.class), Util.NO_ANNOTATIONS, "items");
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "offset");
      this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "next");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifyTracksResponse)";
   }

   @Override
   public SpotifyTracksResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<SpotifySongResponse> items = null;
      // Boxed so that a missing offset shows up as null after the loop; it is unboxed for the
      // constructor only after that check.
      Integer offset = null;
      String next = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A null items value, or no items key, yields null and not an empty list.
            items = this.nullableListOfSpotifySongResponseAdapter.fromJson(reader);
            break;
         case 1:
            offset = (Integer)this.intAdapter.fromJson(reader);
            if (offset == null) {
               throw Util.unexpectedNull("offset", "offset", reader);
            }
            break;
         case 2:
            // next is taken as given; a null value or a missing key leaves it null.
            next = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only offset is checked, so for {"items":[]} the error names offset.
      if (offset == null) {
         throw Util.missingProperty("offset", "offset", reader);
      } else {
         return new SpotifyTracksResponse(items, offset, next);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SpotifyTracksResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("items");
         this.nullableListOfSpotifySongResponseAdapter.toJson(writer, value_.getItems());
         writer.name("offset");
         this.intAdapter.toJson(writer, value_.getOffset());
         writer.name("next");
         // With serializeNulls off, a null next or items is left out of the output instead of
         // being written as null.
         this.nullableStringAdapter.toJson(writer, value_.getNext());
         writer.endObject();
      }
   }
}
