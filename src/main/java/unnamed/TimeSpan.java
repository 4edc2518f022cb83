/*
 * Immutable pair of start and end values; nothing enforces that start does not exceed end.
 */
package unnamed;

public final class TimeSpan {
  public final long start;
  
  public final long end;
  
  
  public TimeSpan(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
