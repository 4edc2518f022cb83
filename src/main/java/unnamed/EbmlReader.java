/*
 * Holds a reader's working state: an 8-byte scratch array, an empty pending deque and a varint
 * reader, with the counters starting at zero.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EbmlReader {
    public int state;

    public long bytesRead;

    public final byte[] scratch;

    public final ArrayDeque pending;

    public final VarintReader buffer;

    public DatabaseErrorHandler element;

    public int depth;

    public EbmlReader() {
        byte[] bytes = new byte[8];
        this.scratch = bytes;
        this.pending = new ArrayDeque();
        this.buffer = new VarintReader();
    }
}
