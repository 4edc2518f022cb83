/*
 * Immutable swipe event for one user id that never reports a match and carries no message;
 * equality and hashing depend only on the id, through UserId helpers.
 */
package unnamed;

public final class DislikeSwipe implements SwipeEvent {
   public final long userId;

   @Override
   public final String toString() {
      return StringConcat.concatWrapped("DislikeSwipe(userId=", UserId.toStringValue(this.userId), ")");
   }

   public DislikeSwipe(long userId) {
      this.userId = userId;
   }

   @Override
   public final boolean isMatch() {
      return false;
   }

   @Override
   public final String getMessage() {
      return null;
   }

   @Override
   public final long getUserId() {
      return this.userId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DislikeSwipe)) {
         return false;
      } else {
         // Only userId decides equality, which keeps it in line with hashCode.
         return UserId.equalsLong(this.userId, ((DislikeSwipe)other).userId);
      }
   }

   @Override
   public final int hashCode() {
      return UserId.hashLong(this.userId);
   }
}
