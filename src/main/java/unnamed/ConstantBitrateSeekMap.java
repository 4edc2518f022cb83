package unnamed;

/**
 * Seeker for constant bitrate streams: converts a byte position into a time in microseconds.
 */
public final class ConstantBitrateSeekMap extends BitrateSeekMap implements StreamSeeker {
    @Override
    public final long getTimeUs(long position) {
        // Positions before startPosition map to 0. Example: 16000 bytes past start at 128000 bit/s
        // gives 16000*8*1000000/128000 = 1000000 us.
        return Math.max(0L, position - startPosition) * 8L * 1000000L / bitrate;
    }

    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, FrameHeader hdr,
            boolean usingXingSeeker) {
        super(inputLength, firstFramePosition, hdr.bitrate, hdr.frameSize, usingXingSeeker);
    }

    @Override
    public final long getDurationUnset() {
        return -1L;
    }
}
