/*
 * Packs two ints into one long. The high 32 bits print as the first number, and the low 32 bits,
 * read by getHeight, print as the second. For example, (3L << 32) | 4 formats as "3 x 4".
 */
package unnamed;

public final class PackedSize {
    public static final int ZERO;
    public final long packed;

    public static final boolean isSameSize(long j, long j2) {
        return j == j2;
    }

    static {
        ZERO = 0;
        new ModeDispatcher(3, 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    public PackedSize(long j) {
        this.packed = j;
    }

    public static final int getHeight(long j) {
        return (int) (j & 4294967295L);
    }

    public static String toFormattedString(long j) {
        return ((int) (j >> 32)) + " x " + getHeight(j);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.packed;
        // Folds the high word into the low one, the same hash that Long uses for the value.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toFormattedString(this.packed);
    }
}
