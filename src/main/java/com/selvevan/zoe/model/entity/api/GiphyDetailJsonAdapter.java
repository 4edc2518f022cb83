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
 * Maps GiphyDetail to an object with a required string "id" and an optional "images" object.
 */
public final class GiphyDetailJsonAdapter extends ab2<GiphyDetail> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<String> stringAdapter;

   private final ab2<GiphyImage> nullableGiphyImageAdapter;

   public GiphyDetailJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("id", "images");
      this.options = readerOptions;
      m31 annotations = m31.p;
      ab2<String> idAdapter = moshi.d(String.class, annotations, "id");
      this.stringAdapter = idAdapter;
      // The JSON key is "images", but the property name here is image.
      ab2<GiphyImage> imageAdapter = moshi.d(GiphyImage.class, annotations, "image");
      this.nullableGiphyImageAdapter = imageAdapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyDetail)";
   }

   @Override
   public GiphyDetail fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      String id = null;
      GiphyImage giphyImage = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  continue;
               } else {
                  // There is no null check here. An explicit null or an absent "images" key leaves
                  // the image null, and construction still succeeds.
                  giphyImage = this.nullableGiphyImageAdapter.fromJson(reader);
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               id = value;
               if (value == null) {
                  throw zl5.l("id", "id", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // Only id is required. A missing id fails only after the whole object has been read.
      if (id != null) {
         return new GiphyDetail(id, giphyImage);
      }
      throw zl5.f("id", "id", reader);
   }

   @Override
   public void toJson(qc2 writer, GiphyDetail giphyDetail) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(giphyDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.m("id");
      this.stringAdapter.toJson(writer, giphyDetail.getId());
      // This key is written even when the image is null, so "images" always appears in the output.
      writer.m("images");
      this.nullableGiphyImageAdapter.toJson(writer, giphyDetail.getImage());
      writer.i();
   }
}
