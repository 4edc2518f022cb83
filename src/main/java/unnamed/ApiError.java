/*
 * The failure variant of ApiResult, wrapping one ErrorCause. Equality, hashing and the string form
 * all depend only on that cause.
 */
package unnamed;

public final class ApiError extends ApiResult {
    public final ErrorCause zoeApiError;

    public ApiError(ErrorCause errorCause) {
        super();
        // A null cause is rejected here. hashCode relies on this, because it calls the cause's
        // hashCode without checking for null.
        AccountScreens.checkNotNullParameter(errorCause, "zoeApiError");
        this.zoeApiError = errorCause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        // Two errors are equal exactly when their causes are equal by areEqual.
        if (!AccountScreens.areEqual(this.zoeApiError, ((ApiError) obj).zoeApiError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.zoeApiError.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiError(zoeApiError=");
        sb.append(this.zoeApiError);
        sb.append(")");
        return sb.toString();
    }
}
