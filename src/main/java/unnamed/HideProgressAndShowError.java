/*
 * Screen event that holds a single error cause and compares by it alone.
 */
package unnamed;

public final class HideProgressAndShowError extends ScreenEvent {
   public final ErrorCause zoeApiError;

   public HideProgressAndShowError(ErrorCause zoeApiError) {
      super();
      // Rejecting null here lets hashCode dereference the cause without a null check.
      SharedHelpers.checkNotNullParameter(zoeApiError, "zoeApiError");
      this.zoeApiError = zoeApiError;
   }

   /**
    * Two events are equal exactly when their causes are equal, so a repeated error with an equal
    * cause yields an equal event.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HideProgressAndShowError)) {
         return false;
      } else {
         HideProgressAndShowError event = (HideProgressAndShowError)other;
         return SharedHelpers.areEqual(this.zoeApiError, event.zoeApiError);
      }
   }

   @Override
   public int hashCode() {
      return this.zoeApiError.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HideProgressDialogAndShowError(zoeApiError=");
      builder.append(this.zoeApiError);
      builder.append(')');
      return builder.toString();
   }
}
