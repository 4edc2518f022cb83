/*
 * Reads and writes an InstagramPhoto as a JSON object with three required string keys: url, small
 * and large. The constructor sets up a key table and one string adapter, and both methods share
 * them. fromJson stores each matched value in a local slot and builds the photo only after the
 * object closes with every slot filled. toJson writes the three getters back, always in the same
 * order.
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

public final class InstagramPhotoJsonAdapter extends JsonAdapter<InstagramPhoto> {
   public static final int $stable = 8;

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   public InstagramPhotoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns a key's position here (url 0, small 1, large 2), and the branches in
      // fromJson are written for that order.
      JsonReader.Options readerOptions = JsonReader.Options.of("url", "small", "large");
      this.options = readerOptions;
      // This single adapter handles all three fields. url is only the name used in error messages.
      JsonAdapter<String> adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(InstagramPhoto)";
   }

   @Override
   public InstagramPhoto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String url = null;
      String small = null;
      String large = null;
      // Example: {"large":"L","url":"U","small":"S","extra":1} fills large, url and small, skips
      // extra, and yields InstagramPhoto("U", "S", "L"). A repeated key overwrites the earlier
      // value.
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     String value = this.stringAdapter.fromJson(reader);
                     large = value;
                     // An explicit JSON null stops parsing at once, with an error naming the
                     // property and its key.
                     if (value == null) {
                        throw Util.unexpectedNull("large", "large", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  small = value;
                  if (value == null) {
                     throw Util.unexpectedNull("small", "small", reader);
                  }
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               url = value;
               if (value == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
            }
         } else {
            // The unmatched name is still unread, so skipping both the name and its value keeps
            // the reader on the next key.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // When several keys are missing, only the first in the order url, small, large is reported.
      if (url == null) {
         throw Util.missingProperty("url", "url", reader);
      } else if (small == null) {
         throw Util.missingProperty("small", "small", reader);
      } else if (large != null) {
         return new InstagramPhoto(url, small, large);
      } else {
         throw Util.missingProperty("large", "large", reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, InstagramPhoto instagramPhoto) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null photo throws NullPointerException instead of writing JSON null.
      Objects.requireNonNull(instagramPhoto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("url");
      this.stringAdapter.toJson(writer, instagramPhoto.getUrl());
      writer.name("small");
      this.stringAdapter.toJson(writer, instagramPhoto.getSmall());
      writer.name("large");
      this.stringAdapter.toJson(writer, instagramPhoto.getLarge());
      writer.endObject();
   }
}
