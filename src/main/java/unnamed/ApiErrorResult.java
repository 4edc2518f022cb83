/*
 * Wraps one error cause, which must not be null, as a UI action with value semantics. Equality
 * compares the wrapped causes, the hash code is the cause's hash code, and the text form reads
 * ApiError(zoeApiError=...).
 */
package unnamed;

public final class ApiErrorResult extends UiAction
{
    public final ErrorCause zoeApiError;
    
    public ApiErrorResult(final ErrorCause zoeApiError) {
        AccountScreens.checkNotNullParameter(zoeApiError, "zoeApiError");
        this.zoeApiError = zoeApiError;
    }
    
    @Override
    public final String toString() {
        return StringBuilderHelper.appendValue(new StringBuilder("ApiError(zoeApiError="), this.zoeApiError, ")");
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ApiErrorResult && AccountScreens.areEqual(this.zoeApiError, ((ApiErrorResult)o).zoeApiError));
    }
    
    @Override
    public final int hashCode() {
        return this.zoeApiError.hashCode();
    }
}
