/*
 * Interface for a sink that takes settings and timestamped frames with flags, size, offset and
 * key. It also reads data from an lo1 input and sends reset and window-update signals, each with a
 * length and ShapeData.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface FrameWriter {
    void applySettings(l23 settings);

    void pushFrame(long time, int flags, int size, int offset, ByteArrayKey key);

    int readData(lo1 input, int length, boolean allowEnd) throws EOFException, InterruptedIOException, ErrorWithCode, ex, ga1, mf8, od3, pp2;

    void sendReset(int length, ShapeData data);

    void sendWindowUpdate(int length, ShapeData data);
}
