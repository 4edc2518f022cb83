/*
 * Describes one public profile as a numeric id plus five required sections (personal details,
 * photos, social links, relations and verifications). It provides value equality, hashing and a
 * readable toString over all six fields.
 */
package com.selbevan.api.profile;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class PublicProfileDTO {
   public final long id;
   public final ProfilePersonalDTO personal;
   public final ProfilePhotosDTO photos;
   public final ProfileSocialDTO social;
   public final ProfileRelationsDTO relations;
   public final ProfileVerificationsDTO verifications;

   /**
    * Every section argument is checked for null before any field is set; id has no range check.
    */
   public PublicProfileDTO(@Json(name = "id") long id, @Json(name = "personal") ProfilePersonalDTO personal, @Json(name = "photos") ProfilePhotosDTO photos, @Json(name = "social") ProfileSocialDTO social, @Json(name = "relations") ProfileRelationsDTO relations, @Json(name = "verifications") ProfileVerificationsDTO verifications) {
      Intrinsics.checkParameterIsNotNull(personal, "personal");
      Intrinsics.checkParameterIsNotNull(photos, "photos");
      Intrinsics.checkParameterIsNotNull(social, "social");
      Intrinsics.checkParameterIsNotNull(relations, "relations");
      Intrinsics.checkParameterIsNotNull(verifications, "verifications");
      this.id = id;
      this.personal = personal;
      this.photos = photos;
      this.social = social;
      this.relations = relations;
      this.verifications = verifications;
   }

   /**
    * Repeats the constructor's null checks and ignores this instance's fields, so all six values
    * must be supplied.
    */
   public final PublicProfileDTO copy(@Json(name = "id") long id, @Json(name = "personal") ProfilePersonalDTO personal, @Json(name = "photos") ProfilePhotosDTO photos, @Json(name = "social") ProfileSocialDTO social, @Json(name = "relations") ProfileRelationsDTO relations, @Json(name = "verifications") ProfileVerificationsDTO verifications) {
      Intrinsics.checkParameterIsNotNull(personal, "personal");
      Intrinsics.checkParameterIsNotNull(photos, "photos");
      Intrinsics.checkParameterIsNotNull(social, "social");
      Intrinsics.checkParameterIsNotNull(relations, "relations");
      Intrinsics.checkParameterIsNotNull(verifications, "verifications");
      return new PublicProfileDTO(id, personal, photos, social, relations, verifications);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("PublicProfileDTO(id=").append(this.id).append(", personal=").append(this.personal).append(", photos=").append(this.photos).append(", social=").append(this.social).append(", relations=").append(this.relations).append(", verifications=").append(this.verifications).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Multiplication binds first, so this is (31*h(id)+h(personal))*31, where h(id) folds the
      // long's two halves with XOR; e.g. id 2^32 gives (int)(2^32 ^ 1) = 1.
      int result = (this.personal.hashCode() + (int) (this.id ^ this.id >>> 32) * 31) * 31;
      // Each further section hash is added to the running value and multiplied by 31, except
      // verifications, which is added last with no multiply.
      result = (this.photos.hashCode() + result) * 31;
      result = (this.social.hashCode() + result) * 31;
      result = (this.relations.hashCode() + result) * 31;
      return this.verifications.hashCode() + result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PublicProfileDTO) {
            PublicProfileDTO other = (PublicProfileDTO)o;
            // Any single differing field returns false; id is compared as a primitive, and
            // areEqual compares each section with equals.
            if (this.id != other.id || !Intrinsics.areEqual(this.personal, other.personal) || !Intrinsics.areEqual(this.photos, other.photos) || !Intrinsics.areEqual(this.social, other.social) || !Intrinsics.areEqual(this.relations, other.relations) || !Intrinsics.areEqual(this.verifications, other.verifications)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
