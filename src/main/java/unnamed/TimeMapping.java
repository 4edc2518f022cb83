/*
 * Seek index that maps timestamps to values, starting with the single pair of time 0 and value n.
 * getTime looks up by value and getSeekPoints looks up by time, both through
 * SearchUtils.binarySearchFloor, which relies on each list being in ascending order.
 */
package unnamed;

public final class TimeMapping implements SeekIndex
{
    public final long duration;
    public long offset;
    public final LongList timestamps;
    public final LongList values;
    
    public TimeMapping(final long offset, final long n, final long duration) {
        super();
        this.offset = offset;
        this.duration = duration;
        (this.timestamps = new LongList(5)).add(0L);
        (this.values = new LongList(5)).add(n);
    }
    
    @Override
    public final long getDuration() {
        return this.duration;
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final long getTime(final long n) {
        // Finds the entry for value n and returns the timestamp stored at the same index.
        return this.timestamps.get(SearchUtils.binarySearchFloor(this.values, n));
    }
    
    @Override
    public final SeekPointPair getSeekPoints(final long n) {
        final int c = SearchUtils.binarySearchFloor(this.timestamps, n);
        final long k = this.timestamps.get(c);
        final SeekPosition position = new SeekPosition(k, this.values.get(c));
        // An exact hit or the last entry gives the same point twice; otherwise the point at c and
        // the one after it bracket n.
        if (k != n && c != this.timestamps.size - 1) {
            return new SeekPointPair(position, new SeekPosition(this.timestamps.get(c + 1), this.values.get(c + 1)));
        }
        return new SeekPointPair(position, position);
    }
    
    @Override
    public final long getOffset() {
        return this.offset;
    }
    
    public final boolean isWithinWindow(final long n) {
        final LongList timestamps = this.timestamps;
        // Measures from the latest timestamp, with a window of 100000 in the units of these
        // timestamps.
        return n - timestamps.get(timestamps.size - 1) < 100000L;
    }
}
