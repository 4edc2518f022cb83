/*
 * Photo error wrapping an API error. Equality and the hash come from the wrapped error, and
 * toString prints "UploadPhotoError(zoeApiError=...)".
 */
package unnamed;

public final class UploadPhotoError extends PhotoError
{
    public final ApiError apiError;

    public UploadPhotoError(final ApiError apiError) {
        super();
        // Rejecting null here lets hashCode call apiError.hashCode directly.
        NullChecks.checkParameterNotNull(apiError, "zoeApiError");
        this.apiError = apiError;
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("UploadPhotoError(zoeApiError="), this.apiError, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadPhotoError)) {
            return false;
        }
        final ApiError apiError = this.apiError;
        if (!NullChecks.areEqual(apiError, ((UploadPhotoError)o).apiError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.apiError.hashCode();
    }
}
