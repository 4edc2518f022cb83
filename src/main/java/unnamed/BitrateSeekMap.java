package unnamed;

/** A {@link SeekTable} for streams with a constant bitrate. */
public class BitrateSeekMap implements SeekTable {

  /**
   * Fields are final and set once in the constructor; a blockSize of -1 is already replaced by 1
   * here.
   */
  public final int bitrate;
  public final long startPosition;
  public final int blockSize;
  public final long endPosition;
  public final long dataSize;
  public final long durationUs;
  public final boolean allowSeekingWithoutSize;

  /**
   * @param endPosition The ending position, or -1 if it is unknown.
   * @param startPosition The starting position (inclusive).
   * @param bitrate The bitrate in bits per second.
   * @param blockSize The size of a block in bytes, or -1 for a size of 1. Seek positions are aligned
   *                  to the start of a block.
   * @param allowSeekingWithoutSize Whether seeking is allowed without a known data size.
   */
  public BitrateSeekMap(long endPosition, long startPosition, int bitrate, int blockSize, boolean allowSeekingWithoutSize) {
    this.endPosition = endPosition;
    this.startPosition = startPosition;
    // A block size of 1 makes the alignment below a no-op, so byte-exact seeking still divides
    // safely.
    this.blockSize = blockSize == -1 ? 1 : blockSize;
    this.bitrate = bitrate;
    this.allowSeekingWithoutSize = allowSeekingWithoutSize;

    if (endPosition == -1) {
      this.dataSize = -1;
      // With no known end, there is no data size and the duration stays at the unset marker.
      durationUs = -9223372036854775807L/* unset */;
    } else {
      this.dataSize = endPosition - startPosition;
      // A negative size counts as 0. Example: 1,000,000 bytes at 128000 bps gives 8,000,000 bits /
      // 128000 = 62,500,000 us.
      durationUs = Math.max(0L, dataSize) * 8L * 1000000L / bitrate;
    }
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    long bitrateDivisor = this.startPosition;
    // Without a size, seeking is refused unless allowed, and both points sit at the start position
    // at time 0.
    if (dataSize == -1 && !allowSeekingWithoutSize) {
      var retval = new SeekPosition(0L, this.startPosition);
      return new SeekPointPair(retval, retval);
    }

    // Byte offset from time. Example: 2,000,000 us at 128000 bps gives 32,000 bytes.
    long centralBytesOffset = timeUs * bitrate / 8000000L;

    // Align to the start of a block.
    centralBytesOffset = centralBytesOffset / blockSize * blockSize;

    if (dataSize != -1) {
      // Clamped so the point leaves at least one whole block before the end.
      centralBytesOffset = Math.min(centralBytesOffset, dataSize - blockSize);
    }

    centralBytesOffset = Math.max(centralBytesOffset, 0L) + bitrateDivisor;

    // Time is recomputed from the aligned offset, so it can differ from the requested time.
    long centralTimeUs = Math.max(0L, centralBytesOffset - bitrateDivisor) * 8L * 1000000L / bitrate;

    SeekPosition seekPoint = new SeekPosition(centralTimeUs, centralBytesOffset);

    // If the aligned point falls before the target and another block starts before the end, that
    // block becomes the second point.
    if (dataSize != -1 && centralTimeUs < timeUs) {
      long adjacentBytesOffset = centralBytesOffset + blockSize;
      if (adjacentBytesOffset < endPosition) {
        long adjacentTimeUs = Math.max(0L, adjacentBytesOffset - bitrateDivisor) * 8L * 1000000L / bitrate;
        SeekPosition anotherSeekPoint = new SeekPosition(adjacentTimeUs, adjacentBytesOffset);
        return new SeekPointPair(seekPoint, anotherSeekPoint);
      }
    }

    return new SeekPointPair(seekPoint, seekPoint);
  }

  @Override
  public final boolean isSeekable() {
    return dataSize != -1 || allowSeekingWithoutSize;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

}
