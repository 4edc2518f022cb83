/*
 * Holds an animation state together with a packed start size and compares them by value: equals
 * checks the anim through AccountScreens.areEqual and the size through PackedSize.isSameSize.
 * toString prints the size through PackedSize's formatter.
 */
package unnamed;

public final class AnimData {
   public final AnimatableState anim;

   /**
    * This field is mutable and both equals and hashCode read it, so changing it changes how an
    * instance compares and hashes.
    */
   public long startSize;

   public AnimData(AnimatableState anim, long startSize) {
      this.anim = anim;
      this.startSize = startSize;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimData)) {
         return false;
      } else {
         AnimData otherData = (AnimData) other;
         if (!AccountScreens.areEqual(this.anim, otherData.anim)) {
            return false;
         } else {
            return PackedSize.isSameSize(this.startSize, otherData.startSize);
         }
      }
   }

   @Override
   public int hashCode() {
      int defaultSize = PackedSize.defaultValue;
      return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "AnimData(anim=" + this.anim + ", startSize=" + PackedSize.toFormattedString(this.startSize) + ")";
   }
}
