/*
 * Adapts a SeekableInputStream to MediaDataSource for the media framework's random-access reads.
 * currentPosition tracks where the stream is: readAt seeks only when asked for a different
 * position, clamps the read to what available() reports, and advances the position by the number
 * of bytes read. Any failure sets currentPosition to -1, after which the next mismatched request
 * skips the range check and seeks directly. getSize returns -1 to report an unknown length, and
 * close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public long currentPosition;
    public final SeekableInputStream stream;

    public StreamMediaDataSource(SeekableInputStream stream) {
        this.stream = stream;
    }

    @Override // android.media.MediaDataSource
    public void close() {
    }

    @Override // android.media.MediaDataSource
    public long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A zero-size request returns 0 before any position check or seek.
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (this.currentPosition != position) {
                // From a known position, a target beyond the readable range cannot be served
                if (this.currentPosition >= 0 && position >= this.currentPosition + this.stream.available()) {
                    return -1;
                }
                this.stream.seek(position);
                this.currentPosition = position;
            }
            // Clamping lets a read near the end return fewer bytes than requested; for example, a
            // size of 4096 with 1000 bytes available reads at most 1000.
            if (size > this.stream.available()) {
                size = this.stream.available();
            }
            int read = this.stream.read(buffer, offset, size);
            // A negative read count falls through, like an IOException, to mark the position
            // unknown and return -1.
            if (read >= 0) {
                this.currentPosition += read;
                return read;
            }
        } catch (IOException unused) {
        }
        this.currentPosition = -1L;
        return -1;
    }
}
