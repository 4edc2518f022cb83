/*
 * Byte-level helpers over a Buffer whose bytes live in a ring of linked Segments, each with data,
 * pos and limit. rangeEquals and selectPrefix cross segment boundaries by following next, and
 * selectPrefix treats a return to head as the end of the data. readLineStrict consumes one line.
 * HEX_DIGITS holds the UTF-8 bytes of the sixteen lowercase hex digits.
 */
package unnamed;

public abstract class BufferUtils {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Money.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bArr from index 1 up to i2 against the bytes starting at position i of segment, so
     * bArr[0] is not checked here; at limit it moves to the next segment's pos, and any mismatch
     * returns false.
     */
    public static final boolean rangeEquals(Segment segment, int i, byte[] bArr, int i2) {
        int i3 = segment.limit;
        byte[] bArr2 = segment.data;
        for (int i4 = 1; i4 < i2; i4++) {
            if (i == i3) {
                segment = segment.next;
                Money.throwIfNull(segment);
                i = segment.pos;
                i3 = segment.limit;
                bArr2 = segment.data;
            }
            if (bArr2[i] != bArr[i4]) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Reads j bytes as UTF-8 and skips the byte at index j; if byte j - 1 is 13 (carriage return),
     * that byte is dropped too. Example: bytes a, b, 13, x with j = 3 give "ab" and skip 2.
     */
    public static final String readLineStrict(Buffer buffer, long j) {
        String readUtf8;
        Money.checkNotNullParameter(buffer, "<this>");
        if (j > 0) {
            long j2 = j - 1;
            if (buffer.getByte(j2) == 13) {
                readUtf8 = buffer.readUtf8(j2);
                buffer.skip(2L);
                return readUtf8;
            }
        }
        readUtf8 = buffer.readUtf8(j);
        buffer.skip(1L);
        return readUtf8;
    }

    /**
     * Walks the trie in options over the buffer's leading bytes and returns the option index the
     * walk reaches, else the last prefix index passed on the way, else -1; with z set, running out
     * of data returns -2 instead.
     */
    public static final int selectPrefix(Buffer buffer, ImmutableEntryList immutableEntryList, boolean z) {
        Money.checkNotNullParameter(buffer, "<this>");
        Money.checkNotNullParameter(immutableEntryList, "options");
        Segment head = buffer.head;
        if (head == null) {
            return z ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigate:
        while (true) {
            int i2 = triePos + 1;
            int[] trie = immutableEntryList.trie;
            // Each node starts with either a negative -n for a scan of n literal bytes or a
            // positive n for a select among n bytes, followed by an option index ending here or
            // -1.
            int scanOrSelect = trie[triePos];
            int i3 = i2 + 1;
            int possiblePrefixIndex = trie[i2];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: every byte of a run must match
                int scanEnd = scanOrSelect * -1 + i3;
                // With scanOrSelect = -3 and i3 = 10, scanEnd is 13: trie[10..12] are compared and
                // the next step is read from trie[13].
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 255;
                    int i4 = i3 + 1;
                    if (b != trie[i3]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = i4 == scanEnd;
                    if (nextPos == limit) {
                        Money.throwIfNull(segment);
                        segment = segment.next;
                        Money.throwIfNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Arriving back at head means all data has been read; a scan that is not
                        // yet complete then leaves the walk.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[i4];
                        break;
                    }
                    pos = nextPos;
                    i3 = i4;
                }
            } else {
                // select: one byte chooses among several branches
                nextPos = pos + 1;
                int b = data[pos] & 255;
                // The n branch bytes are followed by n next steps, so a match at i3 uses trie[i3 +
                // n].
                int selectEnd = i3 + scanOrSelect;
                while (true) {
                    if (i3 == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[i3]) {
                        nextStep = trie[i3 + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Money.throwIfNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    i3++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated position
            // of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (z) {
            return -2;
        }
        return prefixIndex;
    }
}
