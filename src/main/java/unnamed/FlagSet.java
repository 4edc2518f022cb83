package unnamed;

public final class FlagSet {
    public final FlagBits bits;

    public FlagSet(FlagBits bits) {
        this.bits = bits;
    }

    /**
     * @param flags อาร์เรย์ของ flags ที่ต้องการตรวจสอบ
     * @return true ถ้ามี flag ใน array ใด array หนึ่งเป็น ON, false ถ้าทั้งหมดเป็น OFF
     */
    public final boolean hasAnyFlag(int... flags) {
        FlagBits bits = this.bits;
        bits.getClass();
        boolean result = false;
        for (int i : flags) {
            if (bits.values.get(i)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Two sets are equal when their bits are equal, and hashCode follows the same bits.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlagSet)) return false;
        FlagSet flagSet = (FlagSet)obj;
        return this.bits.equals(flagSet.bits);
    }

    @Override
    public final int hashCode() {
        return bits.hashCode();
    }
}
