/*
 * Bundles six Mapper slots and compares and hashes them by value; any slot may be null. The mask
 * constructor fills only the content slot, and only when bit 0x10 of the mask is clear.
 */
package unnamed;

public final class ColorSet {
    /**
     * 63 has bit 0x10 set, so DEFAULT has all six slots null.
     */
    public static final ColorSet DEFAULT = new ColorSet(null, 63);
    public final Mapper primary;
    public final Mapper secondary;
    public final Mapper tertiary;
    public final Mapper surface;
    public final Mapper content;
    public final Mapper border;

    /**
     * The fifth parameter, named internal, is stored as content.
     */
    public ColorSet(Mapper primary, Mapper secondary, Mapper tertiary, Mapper surface, Mapper internal, Mapper border) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.content = internal;
        this.border = border;
    }

    // bit 0x10 of the mask marks the content mapper as absent
    public ColorSet(ContentMapper content, int mask) {
        // No other mask bit is read. For example, mask 0 keeps content, while mask 16 or 63 stores
        // null.
        this(null, null, null, null, (mask & 0x10) != 0 ? null : content, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) other;
        // Compares all six slots pairwise through AccountScreens.areEqual in field order, stopping
        // at the first mismatch.
        return AccountScreens.areEqual(this.primary, colorSet.primary) && AccountScreens.areEqual(this.secondary, colorSet.secondary) && AccountScreens.areEqual(this.tertiary, colorSet.tertiary) && AccountScreens.areEqual(this.surface, colorSet.surface) && AccountScreens.areEqual(this.content, colorSet.content) && AccountScreens.areEqual(this.border, colorSet.border);
    }

    @Override
    public final int hashCode() {
        // Folds the six slots with a multiplier of 31 and counts a null slot as 0, so an all-null
        // set such as DEFAULT hashes to 0.
        Mapper mapper = this.primary;
        int i = 0;
        int hashCode = (mapper == null ? 0 : mapper.hashCode()) * 31;
        Mapper mapper2 = this.secondary;
        int hashCode2 = (hashCode + (mapper2 == null ? 0 : mapper2.hashCode())) * 31;
        Mapper mapper3 = this.tertiary;
        int hashCode3 = (hashCode2 + (mapper3 == null ? 0 : mapper3.hashCode())) * 31;
        Mapper mapper4 = this.surface;
        int hashCode4 = (hashCode3 + (mapper4 == null ? 0 : mapper4.hashCode())) * 31;
        Mapper mapper5 = this.content;
        int hashCode5 = (hashCode4 + (mapper5 == null ? 0 : mapper5.hashCode())) * 31;
        Mapper mapper6 = this.border;
        if (mapper6 != null) {
            i = mapper6.hashCode();
        }
        return hashCode5 + i;
    }
}
