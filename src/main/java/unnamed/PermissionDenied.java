/*
 * Denied permission result that records whether a rationale should be shown; two results are equal
 * when that flag matches.
 */
package unnamed;

/**
 * Permission has been denied
 */
public final class PermissionDenied implements PermissionStatus {
    public final boolean shouldShowRationale;

    public PermissionDenied(final boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionDenied that)) return false;

        if (shouldShowRationale != that.shouldShowRationale) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes.
        int result = (shouldShowRationale ? 1 : 0);
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return "Denied(shouldShowRationale=" + shouldShowRationale + ')';
    }
}
