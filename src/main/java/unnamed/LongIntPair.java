package unnamed;

/**
 * An immutable pair containing a Java long, and a Java int.
 */
public final class LongIntPair {
  public final long timestamp;
  public final int count;

  /**
   * No range checks; negative values are stored as given.
   */
  public LongIntPair(long timestamp, int count) {
    this.timestamp = timestamp;
    this.count = count;
  }
}
