/*
 * Lazily lists the set positions of an indexed bitset: first any explicit indices, then the set
 * bits of two 64-bit words, shifted by the offset.
 */
package unnamed

internal fun indexSequence(bitSet: IndexedBits): Sequence<Int> = sequence {
    bitSet.indices?.forEach { yield(it) }
    if (bitSet.lowWord != 0L) {
        for (bit in 0 until 64) {
            if (bitSet.lowWord and (1L shl bit) != 0L) {
                yield(bit + bitSet.offset)
            }
        }
    }
    if (bitSet.highWord != 0L) {
        for (bit in 0 until 64) {
            if (bitSet.highWord and (1L shl bit) != 0L) {
                // High-word bits map to positions 64 to 127 past the offset; bit 3 with offset 10
                // yields 77.
                yield(bit + 64 + bitSet.offset)
            }
        }
    }
}
