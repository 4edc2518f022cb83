/*
 * Holds one page of public profiles as a non-null list plus an int total, with value equality and
 * hashing over both fields.
 */
package com.selbevan.api.profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ProfilesDTO {
   public final List<PublicProfileDTO> profiles;
   public final int total;

   /**
    * Rejects a null list and stores it by reference; total is taken as given with no range check.
    */
   public ProfilesDTO(@Json(name = "profiles") List<PublicProfileDTO> profiles, @Json(name = "total") int total) {
      Intrinsics.checkParameterIsNotNull(profiles, "profiles");
      this.profiles = profiles;
      this.total = total;
   }

   /**
    * Takes every value from the arguments instead of from this instance, with the same null check
    * on the list.
    */
   public final ProfilesDTO copy(@Json(name = "profiles") List<PublicProfileDTO> profiles, @Json(name = "total") int total) {
      Intrinsics.checkParameterIsNotNull(profiles, "profiles");
      return new ProfilesDTO(profiles, total);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("ProfilesDTO(profiles=").append(this.profiles).append(", total=").append(this.total).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Example: an empty list hashes to 1 under the List contract, so with total 5 the result is
      // 1*31+5 = 36.
      return this.profiles.hashCode() * 31 + this.total;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ProfilesDTO) {
            ProfilesDTO other = (ProfilesDTO)o;
            if (Intrinsics.areEqual(this.profiles, other.profiles) && this.total == other.total) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
