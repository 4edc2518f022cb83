/*
 * Wraps one ErrorCause as an API error value. Equality, hash and string form all come from that
 * single cause, so two instances holding equal causes compare equal and hash alike.
 */
package unnamed;

public final class ApiError2 extends ApiErrorBase {
    public final ErrorCause zoeApiError;

    public ApiError2(ErrorCause errorCause) {
        // Rejecting a null cause here lets hashCode call zoeApiError.hashCode() without its own
        // null check.
        Intrinsics.checkNotNullParameter(errorCause, "zoeApiError");
        this.zoeApiError = errorCause;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("ApiError(zoeApiError="), this.zoeApiError, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError2)) {
            return false;
        }
        return Intrinsics.areEqual(this.zoeApiError, ((ApiError2) obj).zoeApiError);
    }

    @Override
    public final int hashCode() {
        return this.zoeApiError.hashCode();
    }
}
