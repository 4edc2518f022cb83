/*
 * A ProgressEvent that carries an ErrorCause, with its string form, equality and hash code based
 * only on that cause.
 */
package unnamed;

public final class ZoeErrorResult extends ProgressEvent {
    public final ErrorCause error;

    public ZoeErrorResult(ErrorCause zoeApiError) {
        this.error = zoeApiError;
    }

    @Override
    public String toString() {
        return "Error(zoeApiError=" + this.error + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof test is enough here because the class is final, so no subclass can take
        // part in equality.
        if (!(obj instanceof ZoeErrorResult)) {
            return false;
        }
        ZoeErrorResult zoeErrorResult = (ZoeErrorResult) obj;
        if (!c93.Q(this.error, zoeErrorResult.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Calls hashCode on error directly, and the constructor stores the cause unchecked, so a
        // null cause throws NullPointerException here.
        hashCode = this.error.hashCode();
        return hashCode;
    }
}
