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
 * Parses a response holding one required access_token string into instagramToken. Its layout
 * matches InstagramTokenRequest.
 */
public final class InstagramTokenResponseJsonAdapter extends ab2<InstagramTokenResponse> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<String> stringAdapter;

   public InstagramTokenResponseJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("access_token");
      this.options = readerOptions;
      ab2<String> adapter = moshi.d(String.class, m31.p, "instagramToken");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(InstagramTokenResponse)";
   }

   @Override
   public InstagramTokenResponse fromJson(ac2 reader) throws IOException {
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
               // A null token is rejected here rather than producing a response with no token.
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
      // Reaching this point requires access_token to have been present and non-null.
      if (instagramToken != null) {
         return new InstagramTokenResponse(instagramToken);
      }
      throw zl5.f("instagramToken", "access_token", reader);
   }

   @Override
   public void toJson(qc2 writer, InstagramTokenResponse instagramTokenResponse) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(instagramTokenResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      // Written under the same key it is read from, so the output of toJson parses back with
      // fromJson.
      writer.m("access_token");
      this.stringAdapter.toJson(writer, instagramTokenResponse.getInstagramToken());
      writer.i();
   }
}
