/*
 * Parses Ogg page headers from a ByteSource, reading bytes through peekFully. populate checks the
 * 27-byte fixed header, then reads the segment table and fills the public fields. skipToHeader
 * moves forward one byte at a time until the capture pattern lies at the read position. The
 * scratch buffer and all fields are overwritten on each call, so one instance describes one page
 * at a time.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class PageHeader {
    // Page capture pattern "OggS".
    private static final long CAPTURE_PATTERN = 1332176723L;

    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;
    /**
     * Holds up to 255 lacing values, because the segment count is a single unsigned byte.
     */
    public final int[] laceValues = new int[255];
    /**
     * 255 bytes covers both the 27-byte fixed header and the largest segment table.
     */
    public final ShapeData scratch = new ShapeData(255);

    /**
     * Fields are zeroed first, so a failed call leaves no stale values. Returns false when the
     * data ends early or does not start with the capture pattern. An EOF or a nonzero version
     * returns false when quiet is true and is thrown otherwise.
     */
    public final boolean populate(ByteSource byteSource, boolean quiet) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, StreamException, SourceException, InputException, LoaderException, ContainerParseException {
        boolean peeked;
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        this.scratch.reset(27);
        try {
            peeked = byteSource.peekFully(this.scratch.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            peeked = false;
        }
        if (!peeked || this.scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false;
        }
        // The byte after the pattern is the stream structure version, and only 0 is accepted.
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ContainerParseException.malformed("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        // After the header type byte comes the 8-byte little-endian granule position. Then come
        // the serial number, page sequence number and checksum, each a 4-byte little-endian value
        // read only to step past it.
        this.granulePosition = this.scratch.readLittleEndianLong();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        int count = this.scratch.readUnsignedByte();
        this.segmentCount = count;
        // The full header length is the 27 fixed bytes plus one byte per segment, so 3 segments
        // give a headerSize of 30.
        this.headerSize = count + 27;
        this.scratch.reset(count);
        try {
            peeked = byteSource.peekFully(this.scratch.data, 0, this.segmentCount, quiet);
        } catch (EOFException e2) {
            if (!quiet) {
                throw e2;
            }
            peeked = false;
        }
        if (!peeked) {
            return false;
        }
        // payloadSize is the sum of the lacing values: lacing 255, 255, 10 gives 520 bytes.
        for (int i = 0; i < this.segmentCount; i++) {
            int laceValue = this.scratch.readUnsignedByte();
            this.laceValues[i] = laceValue;
            this.payloadSize += laceValue;
        }
        return true;
    }

    /**
     * Requires that no peek is pending, meaning the read position equals the peek position. On a
     * match it resets the peek position and returns true, with the header at the read position. On
     * a miss it skips one byte and tries again.
     */
    public final boolean skipToHeader(ByteSource byteSource, long limit) throws EOFException, InterruptedIOException, ErrorWithCode, DataSourceException, StreamException, SourceException, InputException, LoaderException {
        Helpers.checkArgument(byteSource.getPosition() == byteSource.getPeekPosition());
        this.scratch.reset(4);
        // A limit of -1 means no limit. Otherwise scanning stops once position + 4 reaches the
        // limit, because the 4-byte pattern could no longer fit before it.
        while (limit == -1L || byteSource.getPosition() + 4L < limit) {
            boolean peeked = false;
            try {
                peeked = byteSource.peekFully(this.scratch.data, 0, 4, true);
            } catch (EOFException e) {
                // End of input: fall through to the scan below.
            }
            if (!peeked) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                byteSource.resetPeekPosition();
                return true;
            }
            byteSource.skipFully(1);
        }
        // When no header is found, the remaining input is skipped up to the limit or until skip()
        // returns -1, and then false is returned.
        while ((limit == -1L || byteSource.getPosition() < limit) && byteSource.skip() != -1) {
        }
        return false;
    }
}
