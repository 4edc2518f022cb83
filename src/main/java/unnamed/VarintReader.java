/*
 * Reads a variable-length integer whose byte count is marked by the position of the highest set
 * bit in its first byte. The first call reads that byte and works out the length. The remaining
 * bytes go into the same buffer, and decodeVarint joins them big-endian. state lets a call that
 * failed after the first byte resume at the remaining bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarintReader {
    /**
     * Bit masks from the top bit down; index k matching means a length of k + 1 bytes, up to the
     * 8-byte buffer.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int state;
    public int varintLength;

    public final long readVarint(InputReader inputReader, boolean z, boolean z2, int i) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, UnsupportedFormatException, EndOfInputException, TrackException, ReadTimeoutException {
        if (this.state == 0) {
            byte[] bArr = this.buffer;
            // Returns -1 when the first byte cannot be read; z is passed straight to tryReadFully.
            if (!inputReader.tryReadFully(bArr, 0, 1, z)) {
                return -1L;
            }
            byte b = bArr[0];
            int i2 = b & 255;
            int i3 = -1;
            int i4 = 0;
            while (true) {
                // Scans from the top bit downward. For example, 0x40 first matches mask 64 at
                // index 1, giving length 2, while a zero byte matches no mask and throws.
                if (i4 >= 8) {
                    break;
                } else if ((LENGTH_MASKS[i4] & i2) != 0) {
                    i3 = i4 + 1;
                    break;
                } else {
                    i4++;
                }
            }
            this.varintLength = i3;
            if (i3 == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // state 1 means the first byte is already held. If readFully below throws, the next
            // call skips straight to reading the remaining bytes.
            this.state = 1;
        }
        // A length above the limit i returns -2 and resets state, leaving the remaining bytes of
        // that value unread.
        if (this.varintLength > i) {
            this.state = 0;
            return -2L;
        }
        byte[] bArr2 = this.buffer;
        if (this.varintLength != 1) {
            inputReader.readFully(bArr2, 1, this.varintLength - 1);
        }
        this.state = 0;
        return decodeVarint(this.buffer, this.varintLength, z2);
    }

    public static long decodeVarint(byte[] bArr, int i, boolean z) {
        long j = bArr[0] & 255;
        if (z) {
            // With z set, the length marker bit is cleared. For length 2, bytes 0x41 0x02 become
            // 0x01 and then (0x01 << 8) | 0x02 = 258.
            j &= ~LENGTH_MASKS[i - 1];
        }
        for (int i2 = 1; i2 < i; i2++) {
            j = (j << 8) | (bArr[i2] & 255);
        }
        return j;
    }
}
