/*
 * Value key over an id, a byte array and an offset/length pair, with equality and hashing defined
 * on all four.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] data;
    public final int length;
    public final int offset;
    public final int id;
    
    public ByteArrayKey(int id, byte[] data, int offset, int length) {
        this.id = id;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteArrayKey that = (ByteArrayKey) obj;
        // Compares the whole arrays by content, not just the offset-length slice; offset and
        // length must also match numerically.
        return id == that.id
                && offset == that.offset
                && length == that.length
                && Arrays.equals(data, that.data);
    }
    
    @Override
    public int hashCode() {
        // Mixes the same four fields with a multiply-by-31 chain, so equal keys hash equally.
        int result = id;
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + offset;
        result = 31 * result + length;
        return result;
    }
}
