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
 * Reads a photo with three required string keys: url, small and large.
 */
public final class InstagramPhotoJsonAdapter extends ab2<InstagramPhoto> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<String> stringAdapter;

   public InstagramPhotoJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      // Index 0 is url, 1 is small and 2 is large. Keep this list and the branches in fromJson in
      // step.
      ac2.a readerOptions = ac2.a.a("url", "small", "large");
      this.options = readerOptions;
      ab2<String> adapter = moshi.d(String.class, m31.p, "url");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(InstagramPhoto)";
   }

   @Override
   public InstagramPhoto fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      String url = null;
      String small = null;
      String large = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     continue;
                  } else {
                     String value = this.stringAdapter.fromJson(reader);
                     large = value;
                     // An explicit null is refused as soon as it is read rather than stored.
                     if (value == null) {
                        throw zl5.l("large", "large", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  small = value;
                  if (value == null) {
                     throw zl5.l("small", "small", reader);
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
      // Missing keys are checked url first, then small, then large, so only the first gap is
      // named.
      if (url == null) {
         throw zl5.f("url", "url", reader);
      } else if (small == null) {
         throw zl5.f("small", "small", reader);
      } else if (large != null) {
         return new InstagramPhoto(url, small, large);
      } else {
         throw zl5.f("large", "large", reader);
      }
   }

   @Override
   public void toJson(qc2 writer, InstagramPhoto instagramPhoto) throws IOException {
      kx3.g(writer, "writer");
      // A null photo is refused here. Optional photos must be written through a nullSafe adapter.
      Objects.requireNonNull(instagramPhoto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.m("url");
      this.stringAdapter.toJson(writer, instagramPhoto.getUrl());
      writer.m("small");
      this.stringAdapter.toJson(writer, instagramPhoto.getSmall());
      writer.m("large");
      this.stringAdapter.toJson(writer, instagramPhoto.getLarge());
      writer.i();
   }
}
