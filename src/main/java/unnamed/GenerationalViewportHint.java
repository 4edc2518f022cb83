/*
 * Pairs a viewport hint with a generation id; two instances are equal only when both the id and
 * the hint match.
 */
package unnamed;

public final class GenerationalViewportHint {
   public final ViewportHint hint;
   public final int generationId;

   public GenerationalViewportHint(int generationId, ViewportHint hint) {
      super();
      // Rejecting a null hint here lets hashCode call hint.hashCode without a null check.
      Intrinsics.checkNotNullParameter(hint, "hint");
      this.hint = hint;
      this.generationId = generationId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof GenerationalViewportHint)) {
            return false;
         }

         GenerationalViewportHint viewportHint = (GenerationalViewportHint)other;
         if(this.generationId != viewportHint.generationId) {
            return false;
         }

         if(!Intrinsics.areEqual(this.hint, viewportHint.hint)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For generationId 2 and a hint hashing to 5, this gives 5 + 62 = 67.
      return this.hint.hashCode() + this.generationId * 31;
   }

   @Override
   public final String toString() {
      return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ")";
   }
}
