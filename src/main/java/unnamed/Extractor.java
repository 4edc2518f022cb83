/*
 * Declares the operations an input parser offers: sniff tests an ExtractorInput, init attaches an
 * ExtractorOutput, read takes input with a PositionHolder, seek takes a position and a time, and
 * release ends use.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public interface Extractor {
    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);

    boolean sniff(ExtractorInput extractorInput) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, ParserException, ContainerException, DrmException, ChunkException, SeekException;

    void init(ExtractorOutput output);

    void release();
}
