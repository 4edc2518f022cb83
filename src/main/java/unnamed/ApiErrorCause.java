/*
 * Wraps one error cause, which must not be null, as an error outcome with value semantics. Two
 * instances are equal when their causes are equal, the hash code is the cause's hash code, and the
 * text form reads ApiError(zoeApiError=...).
 */
package unnamed;

public final class ApiErrorCause extends ErrorOutcome
{
    public final ErrorCause zoeApiError;
    
    public ApiErrorCause(final ErrorCause zoeApiError) {
        AccountScreens.checkNotNullParameter(zoeApiError, "zoeApiError");
        this.zoeApiError = zoeApiError;
    }
    
    @Override
    public final String toString() {
        return StringBuilderHelper.appendValue(new StringBuilder("ApiError(zoeApiError="), this.zoeApiError, ")");
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ApiErrorCause && AccountScreens.areEqual(this.zoeApiError, ((ApiErrorCause)o).zoeApiError));
    }
    
    @Override
    public final int hashCode() {
        return this.zoeApiError.hashCode();
    }
}
