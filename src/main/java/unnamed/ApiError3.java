/*
 * A value object that carries one ErrorCause. Two instances are equal exactly when their causes
 * match under AccountScreens.areEqual, and both the hash code and the text form come from that
 * cause alone.
 */
package unnamed;

public final class ApiError3 extends PhotosAction {
   public final ErrorCause zoeApiError;

   public ApiError3(ErrorCause zoeApiError) {
      super();
      AccountScreens.checkNotNullParameter(zoeApiError, "zoeApiError");
      this.zoeApiError = zoeApiError;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiError3)) {
         return false;
      } else {
         ApiError3 error = (ApiError3)other;
         return AccountScreens.areEqual(this.zoeApiError, error.zoeApiError);
      }
   }

   @Override
   public final int hashCode() {
      return this.zoeApiError.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiError(zoeApiError=");
      // The output reads ApiError(zoeApiError=<cause>), closed by the ")" passed as the suffix.
      return StringBuilderHelper.appendValue(builder, this.zoeApiError, ")");
   }
}
