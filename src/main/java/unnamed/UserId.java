/*
 * Wrapper for a long user id whose equality, hash and text come from static helpers that work on
 * the raw long, so callers can use them without an instance.
 */
package unnamed;

public final class UserId {
    public final long value;

    public static boolean equals_impl(final long n, final Object o) {
        if (!(o instanceof UserId)) {
            return false;
        }
        return n == ((UserId) o).value;
    }

    public UserId(final long value) {
        this.value = value;
    }

    public static final boolean equals_impl0(final long n, final long n2) {
        return n == n2;
    }

    public static int hashCode_impl(final long n) {
        // Folds the high and low 32 bits together; for example, (1L << 32) | 1 hashes to 0.
        return (int) (n ^ n >>> 32);
    }

    public static String toString_impl(final long n) {
        return "UserId(value=" + n + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        return equals_impl(this.value, o);
    }

    @Override
    public final int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
