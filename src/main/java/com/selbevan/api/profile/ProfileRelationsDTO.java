/*
 * Immutable record of one received and one sent relation plus a matched flag, mapped to the keys
 * received, sent and matched. Both the constructor and copy reject null relations with Intrinsics
 * checks that throw immediately. equals and hashCode build on the nested ProfileRelationDTO
 * versions.
 */
package com.selbevan.api.profile;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ProfileRelationsDTO {
   public final ProfileRelationDTO received;
   public final ProfileRelationDTO sent;
   public final boolean matched;

   public ProfileRelationsDTO(@Json(name = "received") ProfileRelationDTO received, @Json(name = "sent") ProfileRelationDTO sent, @Json(name = "matched") boolean matched) {
      super();
      // Throws an exception naming the parameter if either relation is null, which lets hashCode
      // call methods on both without further checks.
      Intrinsics.checkNotNullParameter(received, "received");
      Intrinsics.checkNotNullParameter(sent, "sent");
      this.received = received;
      this.sent = sent;
      this.matched = matched;
   }

   public final ProfileRelationsDTO copy(@Json(name = "received") ProfileRelationDTO received, @Json(name = "sent") ProfileRelationDTO sent, @Json(name = "matched") boolean matched) {
      Intrinsics.checkNotNullParameter(received, "received");
      Intrinsics.checkNotNullParameter(sent, "sent");
      return new ProfileRelationsDTO(received, sent, matched);
   }

   @Override
   public String toString() {
      return "ProfileRelationsDTO(received=" + this.received + ", sent=" + this.sent + ", matched=" + this.matched + ")";
   }

   @Override
   public int hashCode() {
      // Uses the nested records' hashCode values, then folds in matched as 1 or 0 with the same 31
      // multiplier.
      int receivedHash = this.received.hashCode();
      int sentHash = this.sent.hashCode();
      return ((receivedHash * 31 + sentHash) * 31 + (this.matched ? 1 : 0));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileRelationsDTO)) {
         return false;
      } else {
         ProfileRelationsDTO that = (ProfileRelationsDTO)other;
         // areEqual is an equals comparison that also tolerates null on either side.
         if (!Intrinsics.areEqual(this.received, that.received)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sent, that.sent)) {
            return false;
         } else {
            return this.matched == that.matched;
         }
      }
   }
}
