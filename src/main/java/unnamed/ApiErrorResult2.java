/*
 * Wraps an ErrorCause as an ApiCallResult value whose string form, equality and hash code depend
 * only on that one cause.
 */
package unnamed;

public final class ApiErrorResult2 extends ApiCallResult {
    public final ErrorCause error;

    public ApiErrorResult2(ErrorCause zoeApiError) {
        c93.Y(zoeApiError, "zoeApiError");
        this.error = zoeApiError;
    }

    public String toString() {
        return "ApiError(zoeApiError=" + this.error + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof test is enough here because the class is final, so no subclass can take
        // part in equality.
        if (!(obj instanceof ApiErrorResult2)) {
            return false;
        }
        ApiErrorResult2 apiErrorResult2 = (ApiErrorResult2) obj;
        if (!c93.Q(this.error, apiErrorResult2.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        // Calls hashCode on error directly, so a null cause would throw NullPointerException here.
        hashCode = this.error.hashCode();
        return hashCode;
    }
}
