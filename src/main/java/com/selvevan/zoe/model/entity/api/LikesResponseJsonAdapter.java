package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.fg5;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps the required "profiles" array to the users property of LikesResponse.
 */
public final class LikesResponseJsonAdapter extends ab2<LikesResponse> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<List<UserProfile>> listOfUserProfileAdapter;

   public LikesResponseJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("profiles");
      this.options = readerOptions;
      // Each element of the array is read by the adapter moshi returns for UserProfile.
      ab2<List<UserProfile>> adapter = moshi.d(fg5.e(List.class, UserProfile.class), m31.p, "users");
      this.listOfUserProfileAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(LikesResponse)";
   }

   @Override
   public LikesResponse fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      List<UserProfile> list = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               List<UserProfile> value = this.listOfUserProfileAdapter.fromJson(reader);
               list = value;
               // A null "profiles" throws and does not become an empty list. An empty array is
               // accepted.
               if (value == null) {
                  throw zl5.l("users", "profiles", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      // A missing "profiles" key fails after the object is read, naming users and profiles.
      if (list != null) {
         return new LikesResponse(list);
      }
      throw zl5.f("users", "profiles", reader);
   }

   @Override
   public void toJson(qc2 writer, LikesResponse likesResponse) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(likesResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      // The JSON key is profiles, while the getter is getUsers.
      writer.m("profiles");
      this.listOfUserProfileAdapter.toJson(writer, likesResponse.getUsers());
      writer.i();
   }
}
