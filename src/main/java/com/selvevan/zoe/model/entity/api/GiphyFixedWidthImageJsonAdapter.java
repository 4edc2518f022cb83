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
 * Reads the fixed_width rendition with url, width and height. All three are required, and width
 * and height are typed String, not numbers.
 */
public final class GiphyFixedWidthImageJsonAdapter extends ab2<GiphyFixedWidthImage> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<String> stringAdapter;

   public GiphyFixedWidthImageJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      // The order of these names sets the indices below: 0 is url, 1 is width and 2 is height.
      ac2.a readerOptions = ac2.a.a("url", "width", "height");
      this.options = readerOptions;
      ab2<String> adapter = moshi.d(String.class, m31.p, "url");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyFixedWidthImage)";
   }

   @Override
   public GiphyFixedWidthImage fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      String url = null;
      String width = null;
      String height = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     String value = this.stringAdapter.fromJson(reader);
                     height = value;
                     // A null for any of the three fields throws as soon as it is read, naming
                     // both the property and the JSON key.
                     if (value == null) {
                        throw zl5.l("height", "height", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  width = value;
                  if (value == null) {
                     throw zl5.l("width", "width", reader);
                  }
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               url = value;
               if (value == null) {
                  throw zl5.l("url", "url", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // Absent keys are reported in the order url, width, height, and only the first one is named.
      if (url == null) {
         throw zl5.f("url", "url", reader);
      } else if (width == null) {
         throw zl5.f("width", "width", reader);
      } else if (height != null) {
         return new GiphyFixedWidthImage(url, width, height);
      } else {
         throw zl5.f("height", "height", reader);
      }
   }

   @Override
   public void toJson(qc2 writer, GiphyFixedWidthImage giphyFixedWidthImage) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(giphyFixedWidthImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      // Output keys follow the same order as the options, and every field is always written.
      writer.m("url");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getUrl());
      writer.m("width");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getWidth());
      writer.m("height");
      this.stringAdapter.toJson(writer, giphyFixedWidthImage.getHeight());
      writer.i();
   }
}
