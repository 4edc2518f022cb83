/*
 * Adapts a BufferedSource to java.io.InputStream in two modes. Mode 0 reads straight from a vd0
 * and ends when it is empty. Other modes cast the source to mc6, throw IOException once its c flag
 * is set, and refill its b buffer from a in 8192-byte requests when the buffer is empty. available
 * reports only bytes already buffered, and close acts only outside mode 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream
{
    /**
     * 0 requires the source to be a vd0 and any other value an mc6; a source of the other type
     * fails the cast.
     */
    public final int mode;
    public final BufferedSource source;

    public SourceInputStream(final BufferedSource source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public int available() throws IOException {
        final int mode = this.mode;
        final String closedMessage = "closed";
        int available = 0;
        final BufferedSource source = this.source;
        long size = 0L;
        Label_0078: {
            switch (mode) {
                default: {
                    final mc6 realSource = (mc6)source;
                    if (realSource.c) {
                        throw new IOException(closedMessage);
                    }
                    // Clamped so a buffer above Integer.MAX_VALUE, such as 3,000,000,000 bytes,
                    // reports 2,147,483,647 instead of overflowing in the int cast.
                    size = Math.min(realSource.b.b, Integer.MAX_VALUE);
                    break;
                }
                case 0: {
                    size = Math.min(((vd0)source).b, Integer.MAX_VALUE);
                    break;
                }
            }
        }
        if (size != 0L) {
            available = (int)size;
        }
        return available;
    }

    @Override
    public void close() {
        // Mode 0 does nothing; mode 1 and any other value reach the mc6 close call.
        switch (this.mode) {
            default: {}
            case 1: {
                ((mc6)this.source).close();
            }
            case 0: {}
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            default: {
                final mc6 realSource = (mc6)this.source;
                if (realSource.c) {
                    throw new IOException("closed");
                }
                final vd0 buffer = realSource.b;
                // Reads upstream only when the buffer is empty; a -1 from that read ends the
                // stream.
                if (buffer.b == 0L && realSource.a.read(buffer, 8192L) == -1L) {
                    return -1;
                }
                // The mask turns the signed byte into the range 0 to 255, so byte -1 becomes 255
                // and cannot be confused with end of stream.
                return buffer.readByte() & 0xFF;
            }
            case 0: {
                final vd0 buffer = (vd0)this.source;
                if (buffer.b > 0L) {
                    return buffer.readByte() & 0xFF;
                }
                return -1;
            }
        }
    }

    @Override
    public int read(final byte[] array, int offset, int byteCount) throws IOException {
        switch (this.mode) {
            default: {
                c93.Y(array, "data");
                final mc6 realSource = (mc6)this.source;
                if (realSource.c) {
                    throw new IOException("closed");
                }
                // The array length, offset and count go to eo.f before any upstream read.
                eo.f(array.length, offset, byteCount);
                final vd0 buffer = realSource.b;
                if (buffer.b == 0L && realSource.a.read(buffer, 8192L) == -1L) {
                    return -1;
                }
                // At most one refill happens per call; the count returned is whatever buffer.read
                // yields from the bytes then held.
                return buffer.read(array, offset, byteCount);
            }
            case 0: {
                c93.Y(array, "sink");
                // Mode 0 has no closed check and no refill, so the buffer's own read decides the
                // count.
                return ((vd0)this.source).read(array, offset, byteCount);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append((mc6)this.source);
                sb.append(".inputStream()");
                return sb.toString();
            }
            case 0: {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append((vd0)this.source);
                sb2.append(".inputStream()");
                return sb2.toString();
            }
        }
    }

}
