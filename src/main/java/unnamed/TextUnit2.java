/*
 * Wraps a raw long whose whole value names a text unit, comparing and hashing by that long and
 * printing the unit name.
 */
package unnamed;

public final class TextUnit2 {
    public final long value;

    // Names the unit type encoded in the raw value.
    public static String describe(long value) {
        // Only exact matches count: 0 is Unspecified, 1L << 32 is Sp, 2L << 32 is Em, and any
        // other value, even one sharing those high bits, is Invalid.
        return areEqual(value, 0L) ? "Unspecified" : areEqual(value, 4294967296L) ? "Sp" : areEqual(value, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSame = false;
        if (o instanceof TextUnit2) {
            long otherValue = ((TextUnit2) o).value;
            if (this.value == otherValue) {
                isSame = true;
            }
        }
        return isSame;
    }

    public TextUnit2(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // XORs the high half into the low half, consistent with equals on the same long; 1L << 32
        // hashes to 1.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
