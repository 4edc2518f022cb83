/*
 * Immutable value holding three flags for one direction of a relation, mapped to the JSON keys
 * liked, swiped and powermessaged. equals, hashCode and toString all use all three flags.
 */
package com.selbevan.api.profile;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ProfileRelationDTO {
   public final boolean liked;
   public final boolean swiped;
   public final boolean powerMessaged;

   public ProfileRelationDTO(@Json(name = "liked") boolean liked, @Json(name = "swiped") boolean swiped, @Json(name = "powermessaged") boolean powerMessaged) {
      super();
      this.liked = liked;
      this.swiped = swiped;
      this.powerMessaged = powerMessaged;
   }

   /**
    * Builds a new instance. All three values must be passed, since no defaults are declared here.
    */
   public final ProfileRelationDTO copy(@Json(name = "liked") boolean liked, @Json(name = "swiped") boolean swiped, @Json(name = "powermessaged") boolean powerMessaged) {
      return new ProfileRelationDTO(liked, swiped, powerMessaged);
   }

   @Override
   public String toString() {
      return "ProfileRelationDTO(liked=" + this.liked + ", swiped=" + this.swiped + ", powerMessaged=" + this.powerMessaged + ")";
   }

   @Override
   public int hashCode() {
      // Each flag counts as 1 or 0 in a 31-based combination. For example, liked=true,
      // swiped=false and powerMessaged=true gives (1*31+0)*31+1 = 962.
      int likedHash = this.liked ? 1 : 0;
      int swipedHash = this.swiped ? 1 : 0;
      return ((likedHash * 31 + swipedHash) * 31 + (this.powerMessaged ? 1 : 0));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileRelationDTO)) {
         return false;
      } else {
         ProfileRelationDTO that = (ProfileRelationDTO)other;
         return this.liked == that.liked && this.swiped == that.swiped && this.powerMessaged == that.powerMessaged;
      }
   }
}
