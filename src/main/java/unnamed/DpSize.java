/*
 * Value type that packs a width and a height as two float bit patterns in one long, with the width
 * in the high 32 bits and the height in the low 32. Equality and hashing compare the packed long.
 * Formatting and unpacking treat the NaN pair Unspecified as a special case.
 */
package unnamed;

public final class DpSize {
    public static final int Companion;
    public static final long Zero;
    public static final long Unspecified;
    public final long packedValue;

    static {
        Companion = 0;
        Zero = DpUtils.pack(0, 0);
        Unspecified = DpUtils.pack(Float.NaN, Float.NaN);
    }

    public DpSize(long j2) {
        this.packedValue = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j2 = this.packedValue;
        // Folds the high and low halves together so that both dimensions affect the hash.
        return (int) (j2 ^ (j2 >>> 32));
    }

    @Override
    public final String toString() {
        return formatSize(this.packedValue);
    }

    public static String formatSize(long j2) {
        if (j2 == Unspecified) {
            return "DpSize.Unspecified";
        }
        // The text is the width, then " x ", then the height, each formatted by DpValue.asString.
        return ((Object) DpValue.asString(unpackWidth(j2))) + " x " + ((Object) DpValue.asString(unpackHeight(j2)));
    }

    public static final float unpackHeight(long j2) {
        // Unpacking Unspecified throws instead of returning NaN, so callers must check for it
        // first.
        if (j2 == Unspecified) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        // The mask keeps the low 32 bits, which are the height's float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 & 4294967295L));
        int companion = DpValue.Companion;
        return intBitsToFloat;
    }

    public static final float unpackWidth(long j2) {
        if (j2 == Unspecified) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        // The shift moves the width's bits down, and the int cast drops the upper bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        int companion = DpValue.Companion;
        return intBitsToFloat;
    }
}
