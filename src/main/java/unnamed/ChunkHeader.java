/*
 * Holds a chunk's type and size as read from an 8-byte header. parse fills the shared buffer with
 * exactly eight bytes, rewinds it, and then reads an int type followed by an unsigned size, which
 * is stored as a long.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ChunkHeader
{
    public final int type;
    public final long size;
    
    public ChunkHeader(final int type, final long size) {
        this.type = type;
        this.size = size;
    }
    
    public static ChunkHeader parse(final DataSourceInput input, final ParsableBuffer buffer) throws EOFException, InterruptedIOException, ParserFailure, ExtractorFailure, DecoderFailure, SourceReadFailure, FormatFailure, PlaybackFailure {
        input.readFully(0, 8, buffer.data);
        // Rewinding makes both reads start at the bytes just filled, whatever position the buffer
        // had before.
        buffer.setPosition(0);
        return new ChunkHeader(buffer.readInt(), buffer.readUnsignedInt());
    }
}
