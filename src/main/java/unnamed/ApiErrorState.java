/*
 * A ResultState that carries the ApiError passed in, checked for null first.
 */
package unnamed;

public final class ApiErrorState extends ResultState {
    public final ApiError error;

    public ApiErrorState(ApiError zoeApiError) {
        super();
        Checks.checkNotNullParameter(zoeApiError, "zoeApiError");
        error = zoeApiError;
    }
}
