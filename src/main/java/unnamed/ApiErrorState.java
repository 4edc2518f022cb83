package unnamed;

/**
 * Result state carrying a non-null ApiError.
 */
public final class ApiErrorState extends ResultState {
    public final ApiError error;

    public ApiErrorState(ApiError zoeApiError) {
        // Throws on null before super runs.
        Checks.checkNotNullParameter(zoeApiError, "zoeApiError");
        super();
        error = zoeApiError;
    }
}
