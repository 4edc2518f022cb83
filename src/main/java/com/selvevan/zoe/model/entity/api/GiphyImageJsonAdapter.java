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
 * Wraps a single required "fixed_width" object, stored in the property fixedWidthImage.
 */
public final class GiphyImageJsonAdapter extends ab2<GiphyImage> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<GiphyFixedWidthImage> giphyFixedWidthImageAdapter;

   public GiphyImageJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("fixed_width");
      this.options = readerOptions;
      // The nested object is read by the adapter moshi returns for GiphyFixedWidthImage, so that
      // type's required-field rules apply inside it.
      ab2<GiphyFixedWidthImage> adapter = moshi.d(GiphyFixedWidthImage.class, m31.p, "fixedWidthImage");
      this.giphyFixedWidthImageAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyImage)";
   }

   @Override
   public GiphyImage fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      GiphyFixedWidthImage giphyFixedWidthImage = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               GiphyFixedWidthImage value = this.giphyFixedWidthImageAdapter.fromJson(reader);
               giphyFixedWidthImage = value;
               // Unlike images in GiphyDetail, a null here is an error, not an empty value.
               if (value == null) {
                  throw zl5.l("fixedWidthImage", "fixed_width", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // An object without fixed_width fails even if it contains other keys.
      if (giphyFixedWidthImage != null) {
         return new GiphyImage(giphyFixedWidthImage);
      }
      throw zl5.f("fixedWidthImage", "fixed_width", reader);
   }

   @Override
   public void toJson(qc2 writer, GiphyImage giphyImage) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(giphyImage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.m("fixed_width");
      this.giphyFixedWidthImageAdapter.toJson(writer, giphyImage.getFixedWidthImage());
      writer.i();
   }
}
