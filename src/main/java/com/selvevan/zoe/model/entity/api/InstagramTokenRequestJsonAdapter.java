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
 * Serialises the token request as an object with the single key access_token, the same shape
 * InstagramTokenResponse reads.
 */
public final class InstagramTokenRequestJsonAdapter extends ab2<InstagramTokenRequest> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<String> stringAdapter;

   public InstagramTokenRequestJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("access_token");
      this.options = readerOptions;
      // The property instagramToken maps to the JSON key access_token.
      ab2<String> adapter = moshi.d(String.class, m31.p, "instagramToken");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(InstagramTokenRequest)";
   }

   @Override
   public InstagramTokenRequest fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      String instagramToken = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               String value = this.stringAdapter.fromJson(reader);
               instagramToken = value;
               // An explicit null token throws at once, while an absent token throws only after
               // the object ends.
               if (value == null) {
                  throw zl5.l("instagramToken", "access_token", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // Keys other than access_token set nothing, so extra keys do not change the result.
      if (instagramToken != null) {
         return new InstagramTokenRequest(instagramToken);
      }
      throw zl5.f("instagramToken", "access_token", reader);
   }

   @Override
   public void toJson(qc2 writer, InstagramTokenRequest instagramTokenRequest) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(instagramTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.m("access_token");
      this.stringAdapter.toJson(writer, instagramTokenRequest.getInstagramToken());
      writer.i();
   }
}
