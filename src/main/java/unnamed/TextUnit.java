/*
 * Wraps a packed long that holds a text size with its unit, sp or em, or marks the size as
 * unspecified. Static helpers read the unit index from bits 32-39 and the float from the low 32
 * bits. Equality and hashing use the whole packed value.
 */
package unnamed;

public final class TextUnit {
        
    public static final TextUnit2[] UNIT_TYPES;
    public static final long UNSPECIFIED;
    public final long packedValue;

    static {
        TextUnit2 unspecifiedUnit = new TextUnit2(0L);
        TextUnit2 spUnit = new TextUnit2(0x100000000L);
        TextUnit2 emUnit = new TextUnit2(0x200000000L);
        UNIT_TYPES = new TextUnit2[]{unspecifiedUnit, spUnit, emUnit};

        UNSPECIFIED = DefaultEffectArgs.pack(0L, Float.NaN);
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }

    /**
     * Compares the packed longs, so unit and value must both match bit for bit.
     */
    public static final boolean unitsEqual(long j, long j2) {
        return j == j2;
    }

    // Bits 32-39 select the unit type, the low 32 bits hold the float value.
    public static final long unitTypeOf(long j) {
        // For example, 16.sp packs as 0x141800000: the unit index is 1, which gives 0x100000000,
        // and the low bits 0x41800000 read back as 16.0, so unitString yields "16.0.sp".
        return UNIT_TYPES[((int)((j & 0xFF00000000L) >>> 32))].value;
    }

    public static final float rawFloatValue(long j) {
        return Float.intBitsToFloat((int)(j & 0x00000000FFFFFFFFL));
    }

    public static String unitString(long j) {
        long unitType = unitTypeOf(j);
        return TextUnit2.isEqual(unitType, 0L) ? "Unspecified" :
               TextUnit2.isEqual(unitType, 0x100000000L) ? rawFloatValue(j) + ".sp" :
               TextUnit2.isEqual(unitType, 0x200000000L) ? rawFloatValue(j) + ".em" :
               "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof TextUnit)
            return packedValue == ((TextUnit)obj).packedValue;
        return false;
    }

    @Override
    public final int hashCode() {
        return hashLong(packedValue);
    }

    public static int hashLong(long j) {
        // Uses the same high-low XOR fold as Long.hashCode.
        return (int)(j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return unitString(packedValue);
    }
}
